/*
 * Shows and edits the signed-in member's basic profile: name, gender, city and occupation.
 * requestData fetches the profile with request code 0, and onSuccess fills the inputs and the
 * gender label from it. Tapping the gender label closes the keyboard and opens a two-choice picker
 * that only changes the label's text. Tapping the right-hand action reads all four values, maps
 * the gender label to a code and sends them with request code 1; on success it shows a toast and
 * closes the screen.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.MineBaseInfoBean;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.EditTextUtil;
import com.altenix.medicaluser.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class MineBaseInfoAty extends BaseAty {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.tv_base_info_user_gender)
    TextView tvBaseInfoUserGender;
    @Bind(R.id.et_base_info_user_city)
    EditText etBaseInfoUserCity;
    @Bind(R.id.et_base_info_user_work)
    EditText etBaseInfoUserWork;
    @Bind(R.id.et_base_info_user_name)
    EditText etBaseInfoUserName;

    @Override
    public int getLayoutId() {
        return R.layout.mine_base_info_aty;
    }

    @Override
    public void initData() {
        EditTextUtil ethh = new EditTextUtil();
        ethh.setForbidEnter(etBaseInfoUserName);
        EditTextUtil ehh = new EditTextUtil();
        ehh.setForbidEnter(etBaseInfoUserCity);
        EditTextUtil ehhh = new EditTextUtil();
        ehhh.setForbidEnter(etBaseInfoUserWork);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Mine().pUserBaseInfo(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_right_finish, R.id.tv_base_info_user_gender})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_finish:
                // All values are trimmed, so input made only of spaces is sent as an empty string.
                String name = etBaseInfoUserName.getText().toString().trim();
                // Gender is sent as a code read from the label: "男" gives "1", "女" gives "2", and
                // any other label text gives an empty string.
                String gender = "";
                if (tvBaseInfoUserGender.getText().toString().trim().equals("男")) {
                    gender = "1";
                } else if (tvBaseInfoUserGender.getText().toString().trim().equals("女")) {
                    gender = "2";
                }
                String city = etBaseInfoUserCity.getText().toString().trim();
                String work = etBaseInfoUserWork.getText().toString().trim();
                showLoadingDialog("修改中");
                // Request code 1 routes the reply to the success branch that shows a toast and
                // finishes the screen.
                new Mine().pAlertUserBaseInfo(UserManger.getUserInfo().getMember_id(), name, gender, city, work, this, 1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_base_info_user_gender:
                EditTextUtil ethhh = new EditTextUtil();
                // closeKeybord is given the name input and this activity before the picker opens.
                ethhh.closeKeybord(etBaseInfoUserName, this);
                selGenderDialog();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The reply is parsed as one MineBaseInfoBean; its gender code uses the same
                // "1"/"2" mapping that the save branch sends back.
                MineBaseInfoBean mineBaseInfoBean = AppJsonUtil.getObject(result, MineBaseInfoBean.class);
                // A null getter value is shown as an empty field.
                etBaseInfoUserName.setText(mineBaseInfoBean.getMember_names() == null ? "" : mineBaseInfoBean.getMember_names());
                // A value other than "1" or "2", including null, leaves the gender
                // label unchanged.
                if ("1".equals(mineBaseInfoBean.getMember_sex())) {
                    tvBaseInfoUserGender.setText("男");
                } else if ("2".equals(mineBaseInfoBean.getMember_sex())) {
                    tvBaseInfoUserGender.setText("女");
                }
                etBaseInfoUserCity.setText(mineBaseInfoBean.getMember_areainfo() == null ? "" : mineBaseInfoBean.getMember_areainfo());
                etBaseInfoUserWork.setText(mineBaseInfoBean.getMember_occupation() == null ? "" : mineBaseInfoBean.getMember_occupation());
                break;
            case 1:
                showToast("您的基本资料修改成功");
                // The screen closes only after the server reports success for the save.
                finish();
                break;

        }
        super.onSuccess(result, call, response, what);
    }

    private void selGenderDialog() {
        // The dialog is created before its view so the click listeners below can capture it as a
        // final local and dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getWindow().getContext());
        final AlertDialog alertDialog = builder.create();
        View view = LayoutInflater.from(this).inflate(R.layout.mine_gender_dialog, null);

        view.findViewById(R.id.tv_gender_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a gender only updates the label; nothing is sent until the save action
                // reads it.
                tvBaseInfoUserGender.setText("男");
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_gender_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBaseInfoUserGender.setText("女");
                alertDialog.dismiss();
            }
        });
        // The custom view is set on the already created dialog just before it is shown.
        alertDialog.setView(view);
        alertDialog.show();
    }


}
