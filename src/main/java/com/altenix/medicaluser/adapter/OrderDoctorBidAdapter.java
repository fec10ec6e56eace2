/*
 * Binds each bidding doctor of an order into a row and turns the order_schedule string into the
 * state of two action views, the contact view and the bid or contract view. convert fills the text
 * fields, then a switch picks one of four helpers that set icon, colour, label, enabled flag and
 * click listener. Every click ends in the host activity's intoActivity with the item and an
 * integer code. The status line has its own listener, which sends code 5 unless the schedule is
 * "0".
 */
package com.altenix.medicaluser.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.ui.BaseActivity;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.bean.OrderDetailsInfo;

import java.util.List;

public class OrderDoctorBidAdapter extends CommonAdapter<OrderDetailsInfo.OrderBean> {

    /**
     * Host screen that receives every intoActivity call and toast from this adapter; set once from
     * the constructor's context.
     */
    private BaseActivity activity;

    public OrderDoctorBidAdapter(Context context, List<OrderDetailsInfo.OrderBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        // Construction throws ClassCastException if the context is not a BaseActivity.
        activity=(BaseActivity)context;
    }

    @Override
    public void convert(ViewHolder holder, final OrderDetailsInfo.OrderBean item, int positon) {
        holder.setImageByUrl(R.id.imgv_head, item.getStore_avatar());
        holder.setTextViewText(R.id.tv_name, item.getMember_names());
        // A grade id of 3 shows as "LV3".
        holder.setTextViewText(R.id.tv_doctor_level, "LV" + item.getGrade_id());
        holder.setTextViewText(R.id.tv_aptitude, item.getMember_aptitude());
        // The three fields are joined with no separator.
        holder.setTextViewText(R.id.tv_doctor_brief, item.getMember_occupation() + item.getMember_ks() + item.getMember_aptitude());
        holder.setTextViewText(R.id.tv_goods_volume, "成交量：" + item.getGoods_volume() + "笔");
        // goodsP is shown as given after the label, with nothing appended.
        holder.setTextViewText(R.id.tv_goods_comment, "好评率：" + item.getGoodsP());
        holder.setTextViewText(R.id.tv_status, "状态：" + item.getDemand_status());

        // Final so the anonymous listeners below can read it. It must not be null: a switch on a
        // null String throws NullPointerException.
        final String order_schedule = item.getOrder_schedule();
        final TextView tvLink = (TextView) holder.getView(R.id.tv_link_doctor);
        final TextView tvBidDoctor = (TextView) holder.getView(R.id.tv_bid_doctor);
        // Handles "0" through "6"; any other value matches no case and this call leaves both
        // action views as they were.
        switch (order_schedule) {
            case "0"://没有进度，下架。

                setViewOut(tvLink,tvBidDoctor,item);

                break;
            case "1"://进度1（待付款）
                setViewInfo1(tvLink,tvBidDoctor,item);
                break;
            case "2"://进度2（待选标）
                choosBid(tvLink,tvBidDoctor,item);
                break;
            case "3"://进度3（订单进行中-查看合同-待预约沟通）
                lookCompact(tvLink,tvBidDoctor,item);
                break;
            case "4"://进度4（订单进行中-查看合同-已预约沟通-未签订合同）

                lookCompact(tvLink,tvBidDoctor,item);

                break;
            case "5"://进度5（订单进行中-查看合同-待付款,待请假）
            // Falls through: 5 and 6 share one branch, and inside lookCompact both get the "查看合同"
            // label and click code 4.
            case "6"://进度6（订单进行中-查看合同-已成交）

               lookCompact(tvLink,tvBidDoctor,item);

                break;

        }

        // Set again on every bind, so the listener holds this row's item and schedule rather than
        // those of an earlier binding.
        holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!"0".equals(order_schedule)){
                    activity.intoActivity(item,5);
                }else{
                    activity.showToast("该医生已被淘汰，无工作进度");
                }
            }
        });
    }

    /**
     * 进度1：可联系，不可选标
     * @param tvLink
     * @param tvBidDoctor
     * @param item
     */
    private void setViewInfo1(TextView tvLink,TextView tvBidDoctor,final OrderDetailsInfo.OrderBean item){
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to its
        // minimum size first; a drawable with empty bounds would not show. Each helper repeats
        // this step.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_message_link_blue);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLink.setCompoundDrawables(null, drawable, null, null);
        tvLink.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
        tvLink.setText("联系他");
        tvLink.setEnabled(true);

        Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.imgv_choose_doctor_gray);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvBidDoctor.setCompoundDrawables(null, drawable1, null, null);
        tvBidDoctor.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        tvBidDoctor.setText("选标");
        // Disabled and given no listener here; a disabled view does not run click listeners, so no
        // bid can be picked at this stage.
        tvBidDoctor.setEnabled(false);

        // Only tvLink gets this listener, so only the contact case can fire; it sends code 1.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_link_doctor://联系他
                        activity.intoActivity(item, 1);
                        break;
                }
            }
        };
        tvLink.setOnClickListener(listener);
    }

    /**
     * 查看合同
     * @param tvLink
     * @param tvBidDoctor
     * @param item
     */
    private void lookCompact(TextView tvLink,TextView tvBidDoctor,final OrderDetailsInfo.OrderBean item){
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_message_link_blue);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLink.setCompoundDrawables(null, drawable, null, null);
        tvLink.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
        tvLink.setText("联系他");
        tvLink.setEnabled(true);

        Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.imgv_look_compact);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvBidDoctor.setCompoundDrawables(null, drawable1, null, null);
        tvBidDoctor.setTextColor(mContext.getResources().getColor(R.color.text_orange));
        tvBidDoctor.setEnabled(true);

        // Label and click code follow the schedule: "3" gives "催促合同" and code 2, "4" gives "签订合同"
        // and code 3, any other value (here 5 or 6) gives "查看合同" and code 4.
        if (item.getOrder_schedule().equals("3")) {//3
            tvBidDoctor.setText("催促合同");
        }else if(item.getOrder_schedule().equals("4")){//4
            tvBidDoctor.setText("签订合同");
        }else{
            tvBidDoctor.setText("查看合同");
        }
        // One listener serves both views and tells them apart by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_link_doctor://联系他
                        activity.intoActivity(item, 1);
                        break;
                    case R.id.tv_bid_doctor://查看合同
                        // Reads the schedule from the item again at click time, with the same
                        // mapping as the label above.
                        if (item.getOrder_schedule().equals("3")) {//3
                            activity.intoActivity(item, 2);
                        }else if(item.getOrder_schedule().equals("4")){//4
                            activity.intoActivity(item, 3);
                        }else{
                            activity.intoActivity(item, 4);
                        }
                        break;
                }
            }
        };
        tvLink.setOnClickListener(listener);
        tvBidDoctor.setOnClickListener(listener);
    }

    /**
     * 选标界面
     * @param tvLink
     * @param tvBidDoctor
     * @param item
     */
    private void choosBid(TextView tvLink,TextView tvBidDoctor,final OrderDetailsInfo.OrderBean item){
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_message_link_blue);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLink.setCompoundDrawables(null, drawable, null, null);
        tvLink.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
        tvLink.setText("联系他");
        tvLink.setEnabled(true);

        Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.imgv_choose_doctor_orange);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvBidDoctor.setCompoundDrawables(null, drawable1, null, null);
        // An orange icon and the enabled state mark the bid view as active, unlike the grey,
        // disabled look it has at stages 0 and 1.
        tvBidDoctor.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
        tvBidDoctor.setText("选标");
        tvBidDoctor.setEnabled(true);

        // The bid view sends code 0 and the contact view code 1, the same contact code as in the
        // other stages.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_link_doctor://联系他
                        activity.intoActivity(item, 1);
                        break;
                    case R.id.tv_bid_doctor://选标
                        activity.intoActivity(item, 0);
                        break;
                }
            }
        };
        tvLink.setOnClickListener(listener);
        tvBidDoctor.setOnClickListener(listener);
    }

    /**
     * //没有进度，下架。
     * @param tvLink
     * @param tvBidDoctor
     * @param item
     */
    private void setViewOut(TextView tvLink,TextView tvBidDoctor,final OrderDetailsInfo.OrderBean item){
        // Grey contact icon; both views are disabled, so any listener left on them from an earlier
        // binding does not fire and no new one is set.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.imgv_message_link_gray);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLink.setCompoundDrawables(null, drawable, null, null);
        tvLink.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
        tvLink.setText("联系他");
        tvLink.setEnabled(false);

        Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.imgv_choose_doctor_gray);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvBidDoctor.setCompoundDrawables(null, drawable1, null, null);
        tvBidDoctor.setTextColor(mContext.getResources().getColor(R.color.text_black_gray));
        tvBidDoctor.setText("选标");
        tvBidDoctor.setEnabled(false);
    }

}
