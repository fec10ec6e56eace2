/*
 * Shows the user's evaluation of one order and, when present, the reply to it. initData reads the
 * order id from the arguments, requestData sends it with request code 0, and onSuccess parses the
 * response and chooses which views to show. Missing evaluation text, or any exception while
 * parsing or filling the views, leaves only the empty message visible.
 */
package com.altenix.medicaluser.ui.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.ReadEvaluateBean;
import com.altenix.medicaluser.http.Order;

import okhttp3.Call;
import okhttp3.Response;

public class MyEvaluateFgt extends BaseFragment {


    @Bind(R.id.tv_empty)
    TextView tvEmpty;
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
    ReadEvaluateBean.EvaluateGoodsBean evaluateGoodsBean;
    /**
     * Stays empty when no arguments bundle is given, so the request then goes out with an empty
     * id.
     */
    String order_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.order_my_evaluate_fgt;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        if (getArguments()!=null){
            // getString returns null when the key is absent, replacing the empty default.
            order_id=getArguments().getString("order_id");
        }

    }
    @Override
    public void requestData(){
        new Order().pEvaluate(order_id,MyEvaluateFgt.this,0);
    }

    @Override
    public void onUserVisible() {

    }
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                try {
                    ReadEvaluateBean readEvaluateBean = AppJsonUtil.getObject(result, ReadEvaluateBean.class);
                    evaluateGoodsBean = readEvaluateBean.getEvaluate_goods();
                    // Without evaluation text the whole block is hidden and the method returns
                    // early, which also skips super.onSuccess for this case.
                    if (TextUtils.isEmpty(evaluateGoodsBean.getGeval_content())){
                        tvEmpty.setVisibility(View.VISIBLE);
                        llEvaluateAllView.setVisibility(View.GONE);
                        return;
                    }
                    // No reply: fill only the evaluation part and hide the reply block.
                    // Float.valueOf throws on a non-numeric score, which the catch turns into the
                    // empty state.
                    if (TextUtils.isEmpty(evaluateGoodsBean.getGeval_sreply())){
                        tvEvaluateContent.setText(evaluateGoodsBean.getGeval_content());
                        ratingBar.setRating(Float.valueOf(evaluateGoodsBean.getGeval_scores()));
                        tvEvaluateTime.setText(DateTool.timestampToStrTime(evaluateGoodsBean.getGeval_frommembertime(), "yyyy-MM-dd HH:mm:ss"));
                        llReplyView.setVisibility(View.GONE);
                    }else {
                        tvEmpty.setVisibility(View.GONE);
                        llEvaluateAllView.setVisibility(View.VISIBLE);
                        tvEvaluateContent.setText(evaluateGoodsBean.getGeval_content());
                        etReplyContent.setText(evaluateGoodsBean.getGeval_sreply());
                        // A null key listener blocks keyboard input, keeping the reply read-only.
                        etReplyContent.setKeyListener(null);
                        ratingBar.setRating(Float.valueOf(evaluateGoodsBean.getGeval_scores()));
                        tvEvaluateTime.setText(DateTool.timestampToStrTime(evaluateGoodsBean.getGeval_frommembertime(), "yyyy-MM-dd HH:mm:ss"));
                        tvReplyTime.setText(DateTool.timestampToStrTime(evaluateGoodsBean.getSreply_time(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    // Runs after either branch, so the no-reply case also ends with the evaluation
                    // visible and the empty text hidden.
                    tvEmpty.setVisibility(View.GONE);
                    llEvaluateAllView.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    // Catching Exception covers a null evaluate_goods object and an unparseable
                    // score alike, both falling back to the empty message.
                    tvEmpty.setVisibility(View.VISIBLE);
                    llEvaluateAllView.setVisibility(View.GONE);

                }
                break;

        }
        super.onSuccess(result, call, response, what);
    }
}
