/*
 * Fills one order row with its type, status text, demand content and creation time. The status
 * code sets the selected state of both the type label and the row background.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.OrderInfo;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {
    public OrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        // Only a status code of exactly "1" leaves both views unselected; any other code selects
        // them. The code must be non-null, since equals is called on it.
        if (item.getStatus_desc_tp().equals("1")) {
            helper.getView(R.id.tv_order_type).setSelected(false);
            helper.getView(R.id.relative_order_bg).setSelected(false);
        } else {
            helper.getView(R.id.tv_order_type).setSelected(true);
            helper.getView(R.id.relative_order_bg).setSelected(true);
        }
        helper.setText(R.id.tv_order_type,""+item.getOrder_type());
        helper.setText(R.id.tv_order_status,""+item.getStatus_desc());
        helper.setText(R.id.tv_order_desc,""+item.getDemand_content());
        helper.setText(R.id.tv_order_look_doctor_time,""+item.getCreate_time());
    }
}
