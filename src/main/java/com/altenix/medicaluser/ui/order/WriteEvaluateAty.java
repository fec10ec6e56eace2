/*
 * Screen for rating an order and writing a review of it. initData reads order_id and store_id from
 * the launching Intent, and requestData sends them with request code 0. onSuccess then parses the
 * reply and fills the text views from its OrderBean. Pressing submit sends the whole-star rating
 * and trimmed comment with request code 1, and that reply shows a toast and closes the screen.
 * orderBean is shared between the two paths, and submit reads the member name from it.
 */
package com.altenix.medicaluser.ui.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.AddEvaluateBean;
import com.altenix.medicaluser.http.Order;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class WriteEvaluateAty extends BaseAty {

    @Bind(R.id.btn_sumbit_ecaluate)
    Button btnSumbitEcaluate;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_bh)
    TextView tvOrderBh;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_title)
    TextView tvOrderTitle;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @Bind(R.id.tv_order_statuss)
    TextView tvOrderStatuss;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_personCount)
    TextView tvOrderPersonCount;
    @Bind(R.id.et_reply_content)
    EditText etReplyContent;
    @Bind(R.id.tv_evaluate_grade_title)
    TextView tvEvaluateGradeTitle;

    @Bind(R.id.rating_bar)
    RatingBar ratingBar;
    /**
     * These stay empty strings only when the Intent has no extras. Bundle.getString returns null
     * for a missing key.
     */
    String order_id = "";
    String store_id = "";
    /**
     * This is assigned only when the request-code-0 reply is parsed. onClick dereferences it to
     * get the member name.
     */
    AddEvaluateBean.OrderBean orderBean;

    @Override
    public int getLayoutId() {
        return R.layout.order_submit_evaluate_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "评价");
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            order_id = bundle.getString("order_id");
            store_id = bundle.getString("store_id");
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The trailing 0 is the request code that onSuccess switches on to tell this reply from
        // the submit reply.
        new Order().pAddEvaluate(order_id, store_id, this, 0);
    }

    private void setOrderData(AddEvaluateBean.OrderBean orderBean) {
        tvOrderBh.setText("需求编号:" + orderBean.getDemand_bh());
        tvOrderStatus.setText("状态:" + orderBean.getDemand_type());
        tvOrderTitle.setText(orderBean.getDemand_sketch());
        tvOrderDesc.setText(orderBean.getDemand_needs());
        tvOrderPrice.setText(orderBean.getPrice());
        tvOrderStatuss.setText(orderBean.getDemand_type());
        tvOrderTime.setText("需求时间:" + orderBean.getKtimes() + orderBean.getJtimes());
        // Shows amount over total. For example, 3 and 10 display as 3/10 after the prefix.
        tvOrderPersonCount.setText("招标：" + orderBean.getDemand_amount() + "/" + orderBean.getTotal());
    }

    @OnClick(R.id.btn_sumbit_ecaluate)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sumbit_ecaluate:
                // The cast truncates a fractional rating. For example, 3.5 stars is sent as "3".
                String quality = ((int) ratingBar.getRating()) + "";
                String content = etReplyContent.getText().toString().trim();
                String name = orderBean.getMember_name();
                // Because content is trimmed first, input made only of spaces is rejected here as
                // well.
                if (TextUtils.isEmpty(content)) {
                    showToast("评论内容不能为空");
                    return;
                }

                showLoadingDialog("请稍候");
                // This overload takes the current member id from UserManger plus the name, content
                // and rating, and tags the reply with request code 1.
                new Order().pAddEvaluate(order_id, UserManger.getUserInfo().getMember_id(), name, content, quality, this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Parses the JSON reply and keeps its order part so that submit can use it later.
                AddEvaluateBean addEvaluateBean = AppJsonUtil.getObject(result, AddEvaluateBean.class);
                orderBean = addEvaluateBean.get_order();
                setOrderData(orderBean);
                break;
            case 1:
                showToast("评论提交成功");
                finish();
                break;
        }
        // The base handling runs after the branch for every request code.
        super.onSuccess(result, call, response, what);
    }
}
