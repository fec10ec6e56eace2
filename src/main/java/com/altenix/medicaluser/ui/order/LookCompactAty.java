/*
 * Shows the contract for one demand and, when type is "1", lets the user sign it. initData reads
 * type and the demand id from the intent and sets the button's visibility. requestData loads the
 * contract under request id 0, and onSuccess fills in the page. The confirm button asks for
 * confirmation in a dialog before sending the agreement under request id 2. Success on that
 * request stamps the page and disables the button.
 */
package com.altenix.medicaluser.ui.order;

import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.android.frame.view.dialog.MaterialDialog;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.CompactInfo;
import com.altenix.medicaluser.http.Order;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.UserManger;

import info.hoang8f.widget.FButton;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class LookCompactAty extends BaseAty {
    private String demand_id;
    /**
     * Holds "1" until initData reads the intent. "1" shows the confirm button and puts the current
     * user on the hiring side; any other value only displays the saved contract.
     */
    private String type="1";
    private CompactInfo compactInfo;

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_contract_desc)
    TextView tvContractDesc;
    @Bind(R.id.tv_contract_content)
    TextView tvContractContent;
    @Bind(R.id.tv_contract_hirePersonTitle)
    TextView tvContractHirePersonTitle;
    @Bind(R.id.tv_contract_hirePerson)
    TextView tvContractHirePerson;
    @Bind(R.id.tv_contract_hire_person_sureDateTitle)
    TextView tvContractHirePersonSureDateTitle;
    @Bind(R.id.tv_contract_hire_person_sureDate)
    TextView tvContractHirePersonSureDate;
    @Bind(R.id.iv_contract_sure1)
    ImageView ivContractSure1;
    @Bind(R.id.iv_contract_sure)
    ImageView ivContractSure;
    @Bind(R.id.tv_contract_servicePersonTitle)
    TextView tvContractServicePersonTitle;
    @Bind(R.id.tv_contract_servicePerson)
    TextView tvContractServicePerson;
    @Bind(R.id.tv_contract_service_person_sureDateTitle)
    TextView tvContractServicePersonSureDateTitle;
    @Bind(R.id.tv_contract_service_person_sureDate)
    TextView tvContractServicePersonSureDate;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.look_compact_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "签订合同");
        // The intent must carry extras because getExtras() is used directly; a missing "type" key
        // still falls back to "1".
        type = getIntent().getExtras().getString("type", "1");
        demand_id = getIntent().getStringExtra("demand_id");
        if (type.equals("1")) {
            // In signing mode the stamp stays hidden until the agreement succeeds.
            ivContractSure.setVisibility(View.GONE);

            fbtnConfirm.setVisibility(View.VISIBLE);
        } else {
            fbtnConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Order().issueStep3(demand_id, this, 0);
    }

    @OnClick(R.id.fbtn_confirm)
    @Override
    public void onClick(View view) {
        // The base handler runs first, for every click.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_confirm:
                // Nothing is sent until the dialog is confirmed, so dismissing it leaves the
                // contract unsigned.
                new MaterialDialog(this).setMDTitle("提示").setMDMessage("是否已经仔细阅读合同，确认签订之后不可撤销")
                        .setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                            @Override
                            public void dialogBtnOnClick() {
                                showLoadingDialog("");
                                // Sends the demand id with the user's id, today's date and the
                                // user's name; request id 2 sends the answer to the signed branch
                                // of onSuccess.
                                new Order()
                                        .issueAgree3(demand_id,
                                                UserManger.getId(),
                                                DateTool.dateToStr(new Date(), ""),
                                                UserManger.getUserInfo().getMember_name(),
                                                LookCompactAty.this, 2);
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int requestId) {
        if (requestId == 0) {
            compactInfo = AppJsonUtil.getObject(data, CompactInfo.class);
            tvStartTime.setText(DateTool.timestampToStrTime(compactInfo.get_contract().getContract_time(), "yyyy年MM月dd日"));
            tvEndTime.setText(DateTool.timestampToStrTime(compactInfo.get_contract().getContract_time1(), "yyyy年MM月dd日"));
            tvContractDesc.setText(compactInfo.get_contract().getContract_content());
            tvContractServicePersonSureDate.setText(DateTool.timestampToStrTime(compactInfo.get_contract().getAscertain_agree1(), "yyyy-MM-dd"));
            // Html.fromHtml turns the stored markup into styled text, so tags are rendered instead
            // of shown.
            tvContractContent.setText(Html.fromHtml(compactInfo.getDoc_list().getDoc_content()));

            // Type "1" shows the current user as the hiring side with today's date; other types
            // show the name and date saved with the contract.
            if (type.equals("1")) {
                tvContractHirePerson.setText(UserManger.getUserInfo().getMember_name());
                // getTime() is in milliseconds, so dividing by 1000 gives whole seconds as a
                // string; for example, 12345 ms becomes "12".
                tvContractHirePersonSureDate.setText(DateTool.timestampToStrTime(new Date().getTime() / 1000 + "", "yyyy-MM-dd"));

            } else {
                tvContractHirePerson.setText(compactInfo.get_contract().getAscertain2());
                tvContractHirePersonSureDate.setText(DateTool.timestampToStrTime(compactInfo.get_contract().getAscertain_agree2(), "yyyy-MM-dd"));
            }
        } else if (requestId == 2) {
            showToast(AppJsonUtil.getResultInfo(data).getMessage());
            ivContractSure.setVisibility(View.VISIBLE);
            // Scales the stamp from twice its size down to normal over 400 ms. With this
            // constructor the pivot (1, 1) is in pixels, so the stamp shrinks toward its top-left
            // corner.
            ScaleAnimation scaleAnimation = new ScaleAnimation(2, 1, 2, 1, 1f, 1f);
            scaleAnimation.setDuration(400);
            ivContractSure.startAnimation(scaleAnimation);
            fbtnConfirm.setButtonColor(getResources().getColor(R.color.dary_grey));
            // Disabling the button after success stops the same contract from being agreed to a
            // second time from this screen.
            fbtnConfirm.setEnabled(false);
            fbtnConfirm.setText("已签订");
        }
        super.onSuccess(data, call, response, requestId);
    }
}
