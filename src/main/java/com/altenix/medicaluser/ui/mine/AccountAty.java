/*
 * Shows the user's account screen: available balance, coupon and bank card counts, and a list of
 * records for one month. Records are fetched through AccountPresenterImpl.getAccountInfo with the
 * user id, the month in bill_date and the record type in type. Every request path (requestData,
 * the two tab clicks and the month picker) sends the current values of both fields. The presenter
 * answers through the AccountContract.View callbacks, and initAccountInfo then refreshes the list
 * and counters. The remaining clicks only open the coupon, bank card or withdrawal screens.
 */
package com.altenix.medicaluser.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.frame.util.DateTool;
import com.android.frame.util.OnMultiClickListener;
import com.bigkoo.pickerview.TimePickerView;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.OrderRecordAdapter;
import com.altenix.medicaluser.entity.AccountInfo;
import com.altenix.medicaluser.mvp.contract.AccountContract;
import com.altenix.medicaluser.mvp.presenter.AccountPresenterImpl;
import com.altenix.medicaluser.ui.account.AccountWithDrawAty;
import com.altenix.medicaluser.ui.account.BankCardAty;
import com.altenix.medicaluser.ui.account.CouponsAty;
import com.altenix.medicaluser.util.UserManger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountAty extends BaseAty implements AccountContract.View {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_account_money)
    TextView tvAccountMoney;
    @Bind(R.id.tv_oupons_img)
    ImageView tvOuponsImg;
    @Bind(R.id.imgv_bank_card)
    ImageView imgvBankCard;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_account_order_record_date)
    TextView tvAccountOrderRecordDate;
    @Bind(R.id.relative_account_coupons)
    RelativeLayout relativeAccountCoupons;
    @Bind(R.id.relative_account_bank)
    RelativeLayout relativeAccountBank;
    @Bind(R.id.tv_oupons_count)
    TextView tvOuponsCount;
    @Bind(R.id.tv_bank_count)
    TextView tvBankCount;
    @Bind(R.id.tv_account_with_draw)
    TextView tvAccountWithDraw;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.tv_oupons)
    TextView tvOupons;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.view_lin1)
    View viewLin1;
    @Bind(R.id.tv_order_record)
    TextView tvOrderRecord;
    @Bind(R.id.tv_with_draw_record)
    TextView tvWithDrawRecord;

    /**
     * The adapter is built on this exact list object, so updates must change its contents in place
     * rather than assign a new list.
     */
    private List<AccountInfo.OrderBean> mOrderList;
    private OrderRecordAdapter mRecordAdapter;
    private AccountPresenterImpl mAccountPresenterImpl;

    /**
     * Month sent to the presenter as year-month; it is set in initData and changed afterwards only
     * by the month picker.
     */
    private String bill_date = "";
    /**
     * Stays true until the first hideProgress, so only the very first request shows the
     * full-content loading view.
     */
    private boolean firstLoad = true;
    /**
     * Record type, sent as a string: 1 for the order record tab, 2 for the withdrawal record tab.
     */
    private int type = 1;


    @Override
    protected int getLayoutID() {
        return R.layout.mine_center_account_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "我的账户");

        mOrderList = new ArrayList<>();
        mRecordAdapter = new OrderRecordAdapter(R.layout.mine_account_order_record_item, mOrderList);
        setLinearVertcailAdapter(mRecordAdapter, recyclerView, true, "本月还没有账单记录...");

        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, hence the +1; String.valueOf adds no zero padding, so
        // month index 2 becomes 3, while the picker later writes two digits.
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        tvAccountOrderRecordDate.setText(year + "年" + month + "月");
        bill_date = year + "-" + month;

        mAccountPresenterImpl = new AccountPresenterImpl(this);
    }

    @Override
    public void requestData() {
        // Sends the current month and type fields, so a reload keeps whichever tab and month are
        // shown.
        mAccountPresenterImpl.getAccountInfo(UserManger.getId(), bill_date, type + "");
    }

    @Override
    protected void netWorkFailure() {
        // A failed request is reported to the adapter as a failed load-more.
        mRecordAdapter.loadMoreFail();
    }

    @Override
    protected void initMultiClick() {
        // Marks the order tab and its underline as selected, matching the initial type of 1.
        tvOrderRecord.setSelected(true);
        viewLine.setSelected(true);
        tvAccountWithDraw.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(AccountWithDrawAty.class, null);
            }
        });
        tvAccountOrderRecordDate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseTime();
            }
        });

        tvOrderRecord.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // type is set before the request, so both this call and any later reload ask for
                // order records.
                type = 1;

                tvOrderRecord.setSelected(true);
                tvWithDrawRecord.setSelected(false);
                viewLine.setSelected(true);
                viewLin1.setSelected(false);

                mAccountPresenterImpl.getAccountInfo(UserManger.getId(), bill_date, type + "");
            }
        });

        tvWithDrawRecord.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Switching to 2 keeps bill_date, so the same month is reloaded with withdrawal
                // records while the selected states move to this tab and its underline.
                type = 2;

                tvOrderRecord.setSelected(false);
                tvWithDrawRecord.setSelected(true);
                viewLine.setSelected(false);
                viewLin1.setSelected(true);

                mAccountPresenterImpl.getAccountInfo(UserManger.getId(), bill_date, type + "");
            }
        });

        relativeAccountCoupons.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(CouponsAty.class, null);
            }
        });

        relativeAccountBank.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(BankCardAty.class, null);
            }
        });
    }

    private void chooseTime() {
        TimePickerView pickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        // Limits the selectable years and opens on the current month; because the wheels are not
        // cyclic, they stop at the ends of the range.
        pickerView.setRange(2015, 2050);
        pickerView.setTime(new Date());
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);

        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The label and bill_date come from the same Date in two formats; the yyyy-MM
                // pattern pads the month to two digits.
                String time = DateTool.dateToStr(date, "yyyy年MM月");
                tvAccountOrderRecordDate.setText(time);

                bill_date = DateTool.dateToStr(date, "yyyy-MM");
                // Reloads with the current tab's type, so picking a month keeps the selected tab.
                mAccountPresenterImpl.getAccountInfo(UserManger.getId(), bill_date, type + "");
            }
        });

        pickerView.show();
    }

    @Override
    public void showProgress(String loadMsg) {
        // The first request covers the content area; later requests show a dialog with the given
        // message.
        if (firstLoad) {
            showLoadingContent();
        } else {
            showLoadingDialog(loadMsg);
        }
    }

    @Override
    public void hideProgress() {
        if (firstLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }

        // Cleared only after hiding, so every later showProgress takes the dialog branch.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initAccountInfo(AccountInfo accountInfo) {
        // Clears and refills the list the adapter already holds, then notifies it; an empty order
        // list leaves the record list empty.
        mOrderList.clear();
        mOrderList.addAll(accountInfo.getOrder());
        mRecordAdapter.notifyDataSetChanged();

        // Appending an empty string turns the balance into text whatever its type; the counts get
        // an "x " prefix, so 3 coupons shows as x 3.
        tvAccountMoney.setText(accountInfo.getMoney().getAvailable_predeposit() + "");
        tvOuponsCount.setText("x " + accountInfo.getMoney().getCoupon());
        tvBankCount.setText("x " + accountInfo.getMoney().getBank_count());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAccountPresenterImpl.onUnsubscribe();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields to this activity's views after super.onCreate; ButterKnife
        // searches the activity's window, so the layout must already be its content view.
        ButterKnife.bind(this);
    }
}
