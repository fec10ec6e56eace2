/*
 * Shows the review left on one order and lets the user add one reply to it. initData reads the
 * order id from the arguments. requestData and each return to visibility then fetch the review
 * under request id 0, and onSuccess picks one of three displays from the answer. Submitting a
 * reply sends request id 1. Its success fetches the review again, so the screen moves to the
 * read-only reply state using the server's data rather than the local input.
 */
package com.altenix.medicaluser.ui.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.ReadEvaluateBean;
import com.altenix.medicaluser.http.Order;
import com.altenix.medicaluser.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class HisEvaluateFgt extends BaseFragment {

    String demand_id = "";
    String order_id = "";

    /**
     * Holds the last parsed review and is replaced on every id 0 response.
     */
    ReadEvaluateBean.EvaluateGoodsBean evaluateGoodsBean;

    @Bind(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @Bind(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @Bind(R.id.rating_bar)
    RatingBar ratingBar;
    @Bind(R.id.ll_evaluate_view)
    LinearLayout llEvaluateView;
    @Bind(R.id.et_reply_content)
    EditText etReplyContent;
    @Bind(R.id.tv_reply_time)
    TextView tvReplyTime;
    @Bind(R.id.ll_reply_view)
    LinearLayout llReplyView;
    @Bind(R.id.ll_evaluate_all_view)
    LinearLayout llEvaluateAllView;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.btn_sumbit_ecaluate)
    Button btnSumbitEcaluate;

    @Override
    public int getLayoutId() {
        return R.layout.order_his_evaluate_fgt;
    }

    @Override
    public void initData() {
        // With no arguments, order_id keeps its field value, and that value is what every request
        // sends.
        if (getArguments() != null) {
            order_id = getArguments().getString("order_id");
        }
    }

    @Override
    public void requestData() {
        new Order().pEvaluate(order_id, this, 0);
    }

    @Override
    public void onUserVisible() {
        // Fetching here refreshes the review each time the fragment becomes visible, not only on
        // first load.
        new Order().pEvaluate(order_id, this, 0);
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int requestId) {
        switch (requestId) {
            case 0://数据回复
                try {
                    ReadEvaluateBean readEvaluateBean = AppJsonUtil.getObject(data, ReadEvaluateBean.class);
                    evaluateGoodsBean = readEvaluateBean.getEvaluate_goods();
                    // There are three outcomes. No review text shows the empty message. A review
                    // with no reply shows the review with an editable reply box and the submit
                    // button. A review with a reply fills in the reply, locks it and hides the
                    // button.
                    if (TextUtils.isEmpty(evaluateGoodsBean.getGeval_explain())) {

                        tvEmpty.setVisibility(View.VISIBLE);
                        llEvaluateAllView.setVisibility(View.GONE);
                        // Returning here also skips the super.onSuccess call at the end of the
                        // method.
                        return;

                    } else {

                        if (TextUtils.isEmpty(evaluateGoodsBean.getGeval_mreply())) {
                            tvEvaluateContent.setText(evaluateGoodsBean.getGeval_explain());
                            // The score string is parsed as a float for the stars, so "4" gives
                            // 4.0 and "4.5" gives 4.5. A score that is not a number throws and
                            // lands in the catch, which shows the empty message.
                            ratingBar.setRating(Float.valueOf(evaluateGoodsBean.getGeval_scores1()));
                            tvEvaluateTime.setText(DateTool.timestampToStrTime(evaluateGoodsBean.getGeval_addtime(), "yyyy-MM-dd HH:mm:ss"));
                            btnSumbitEcaluate.setVisibility(View.VISIBLE);

                        } else {
                            tvEvaluateContent.setText(evaluateGoodsBean.getGeval_explain());
                            etReplyContent.setText(evaluateGoodsBean.getGeval_mreply());
                            // With the key listener removed, typing no longer changes the box, so
                            // the saved reply can be read but not edited.
                            etReplyContent.setKeyListener(null);
                            ratingBar.setRating(Float.valueOf(evaluateGoodsBean.getGeval_scores1()));
                            tvEvaluateTime.setText(DateTool.timestampToStrTime(evaluateGoodsBean.getGeval_addtime(), "yyyy-MM-dd HH:mm:ss"));
                            tvReplyTime.setText(DateTool.timestampToStrTime(evaluateGoodsBean.getMreply_time(), "yyyy-MM-dd HH:mm:ss"));
                            btnSumbitEcaluate.setVisibility(View.GONE);
                        }


                        tvEmpty.setVisibility(View.GONE);
                        llEvaluateAllView.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    // Any failure while parsing or filling, such as a null bean, falls back to the
                    // empty message rather than a half-filled view.
                    tvEmpty.setVisibility(View.VISIBLE);
                    llEvaluateAllView.setVisibility(View.GONE);
                }
                break;
            case 1://提交回复

                showToast("回复评价成功");
                // The loading dialog covers the refetch, whose id 0 response redraws the review
                // with the new reply.
                showLoadingDialog("");
                new Order().pEvaluate(order_id, this, 0);
                break;
        }
        super.onSuccess(data, call, response, requestId);
    }

    @OnClick(R.id.btn_sumbit_ecaluate)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sumbit_ecaluate:
                // Surrounding whitespace is trimmed first, so a reply made only of spaces counts
                // as empty and is not sent.
                String reply = etReplyContent.getText().toString().trim();

                if (TextUtils.isEmpty(reply)) {
                    showToast("回复内容不能为空");
                    return;
                }
                showLoadingDialog("");
                // Request id 1 sends the answer to the reply branch of onSuccess.
                new Order().pSumBitReply(order_id, UserManger.getUserInfo().getMember_id(), reply, this, 1);
                break;
        }
    }
}
