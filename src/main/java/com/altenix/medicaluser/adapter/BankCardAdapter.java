/*
 * Shows bank cards as list rows and reports a tap on a row's options icon to a listener set from
 * outside. Each bind resets the card's delete flag. A tap marks the card for deletion only after
 * the listener has been told, and only if a listener is set.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.BankCardInfo;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardInfo.BankListBean, BaseViewHolder> {
    /**
     * Null until setOptionsListener is called; while it is null, option taps do nothing.
     */
    private OnClickOptionsListener optionsListener;

    public BankCardAdapter(@LayoutRes int layoutResId, @Nullable List<BankCardInfo.BankListBean> data) {
        super(layoutResId, data);
    }
    public void setOptionsListener(OnClickOptionsListener optionsListener) {
        this.optionsListener = optionsListener;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final BankCardInfo.BankListBean item) {
        // Bank rows always render in the selected state of the shared background, unlike the
        // Alipay rows, which bind the same ids unselected.
        helper.getView(R.id.relative_bank_bg).setSelected(true);
        // The delete flag is cleared on every bind, so it is true only between an options tap and
        // the next rebind of that row.
        item.setDel(false);
        ((TextView) helper.getView(R.id.tv_bank_username)).setText("持卡人：" + item.getMem_name());
        ((TextView) helper.getView(R.id.tv_bank_num)).setText(item.getCard_num());
        ((TextView) helper.getView(R.id.tv_bank_name)).setText(item.getName());
        helper.getView(R.id.imgv_bank_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionsListener != null) {
                    // getLayoutPosition is read at click time, so it reports where the row is now,
                    // not where it was bound.
                    optionsListener.onClickOptions(item, helper.getLayoutPosition());
                    item.setDel(true);
                }
            }
        });

    }

    /**
     * Callback for the options icon; it receives the card and its current row position.
     */
    public interface OnClickOptionsListener {
        void onClickOptions(BankCardInfo.BankListBean item, int position);
    }
}
