/*
 * Confirms and pays one order. It loads the order summary through PayPresenterImpl, lets the user
 * pick a coupon and a payment method, then submits the order and starts Alipay or WeChat payment
 * from the server's reply. initData reads orderId and creates the presenter. requestData fetches
 * the order with the current couponId, and the presenter answers through initPayOrderInfo,
 * commitPayOrder, commitPayOrderFailure and the progress and message methods. Picking a coupon
 * comes back through onActivityResult, which fetches the order again. Alipay results arrive at
 * onComplete, onFailure or onProcessing, and only onComplete closes the screen with a result.
 */
package com.altenix.medicaluser.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppManger;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.alipay.AliPay;
import com.altenix.medicaluser.entity.CommitPayOrderInfo;
import com.altenix.medicaluser.entity.PayOrderInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.contract.PayContract;
import com.altenix.medicaluser.mvp.presenter.PayPresenterImpl;
import com.altenix.medicaluser.ui.account.CouponsAty;
import com.altenix.medicaluser.util.UserManger;
import com.altenix.medicaluser.wxapi.WXPay;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.text.DecimalFormat;

/**
 * 确认支付订单
 */
public class PayAty extends BaseAty implements AliPay.AliPayCallBack, PayContract.View {

    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_doctor_name)
    TextView tvOrderDoctorName;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_order_choose_coupon)
    TextView tvOrderChooseCoupon;
    @Bind(R.id.rb_choose_wx)
    RadioButton rbChooseWx;
    @Bind(R.id.rb_choose_zfb)
    RadioButton rbChooseZfb;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.fbtn_confirm_pay)
    FButton fbtnConfirmPay;
    @Bind(R.id.tv_order_money_end)
    TextView tvOrderMoneyEnd;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.tt)
    TextView tt;
    @Bind(R.id.ll_wx_layout)
    LinearLayout llWxLayout;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;

    /**
     * 订单编号
     */
    private String orderNum = "";

    /**
     * 支付金额
     */
    private String payPrice = "";

    /**
     * 订单ID
     */
    private String orderId = "";

    /**
     * 支付方式:1支付宝 2 微信
     */
    private int payWay = 2;

    /**
     * 优惠卷id
     */
    private String couponId = "";

    /**
     * Marks the coupon picker request; onActivityResult ignores results that carry any other code.
     */
    public final int REQUEST_CODE = 10;

    /**
     * 是否选择了优惠卷
     */
    private boolean isChooseCoupon = false;

    /**
     * The pattern "0.00" always prints two decimals, so "88" shows as "88.00" and "12.5" as
     * "12.50".
     */
    private DecimalFormat format;

    private PayPresenterImpl mPayPresenterImpl;

    @Override
    public int getLayoutID() {
        return R.layout.order_pay_aty;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All four checks must pass. A cancelled picker, or a result without "couponId", leaves
        // couponId and the label unchanged. The label joins couponMoney and couponName with no
        // separator. isChooseCoupon is set before the new fetch, so the coming initPayOrderInfo
        // keeps this label instead of writing the available-coupon count.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null && data.hasExtra("couponId")) {
            couponId = data.getStringExtra("couponId");
            tvOrderChooseCoupon.setText(data.getStringExtra("couponMoney") + data.getStringExtra("couponName"));
            isChooseCoupon = true;
            //再次获取订单
            mPayPresenterImpl.getPayOrderInfo(UserManger.getId(), orderId, couponId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "确认支付");
        // Without extras, orderId stays empty and is still sent to the presenter as it is.
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderId");
        }
        // format must exist before the first initPayOrderInfo call, which uses it to print the
        // prices.
        format = new DecimalFormat("0.00");

        mPayPresenterImpl = new PayPresenterImpl(this);
    }

    @Override
    public void requestData() {
        // On the first load couponId is empty, so the order is priced without a coupon.
        mPayPresenterImpl.getPayOrderInfo(UserManger.getId(), orderId, couponId);
    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    public void initPayOrderInfo(PayOrderInfo payOrderInfo) {
        tvOrderDoctorName.setText(payOrderInfo.getMember_name());
        tvOrderTime.setText(payOrderInfo.getDemand_time());
        // diff_price arrives as a string. A value that is not a number makes Double.valueOf throw.
        // For "88", the price line reads "88.00元" and the final amount reads "88.00".
        tvOrderPrice.setText(format.format(Double.valueOf(payOrderInfo.getDiff_price())) + "元");
        tvOrderMoneyEnd.setText(format.format(Double.valueOf(payOrderInfo.getDiff_price())));
        // If the coupon count is non-empty and not "0", the count text is shown only while no
        // coupon has been picked. If it is empty or "0", the label says none are available and
        // isChooseCoupon is reset, so a later non-zero count shows again.
        if (!Toolkit.isEmpty(payOrderInfo.getCoupon_count()) && !payOrderInfo.getCoupon_count().equals("0")) {
            if (!isChooseCoupon) {
                tvOrderChooseCoupon.setText(payOrderInfo.getCoupon_count() + " 张优惠券可用");
            }
        } else {
            tvOrderChooseCoupon.setText("暂无可用优惠券");
            isChooseCoupon = false;
        }
    }

    @Override
    public void commitPayOrder(CommitPayOrderInfo commitPayOrderInfo) {
        // The ZFB and WX checks run independently, so each non-empty list starts its own payment.
        // Only the first Alipay entry is used. Its price replaces the final amount shown and its
        // sn becomes orderNum. The AliPay outcome comes back to this activity through the
        // AliPayCallBack methods.
        if (!Toolkit.listIsEmpty(commitPayOrderInfo.getZFB())) {//支付宝支付
            tvOrderMoneyEnd.setText(format.format(Double.valueOf(commitPayOrderInfo.getZFB().get(0).getPrice())));
            payPrice = commitPayOrderInfo.getZFB().get(0).getPrice();
            orderNum = commitPayOrderInfo.getZFB().get(0).getSn();
            AliPay aliPay = new AliPay("鸣医通", "一键就医订单支付", payPrice, orderNum, this);
            aliPay.setNotifyUrl("http://www.medical.example/api.php/app/Order/callbackAliPay");
            aliPay.pay();
        }

        // The first WeChat entry supplies the appid for WXPay and is passed whole as the payment
        // request.
        if (!Toolkit.listIsEmpty(commitPayOrderInfo.getWX())) {//微信支付
            CommitPayOrderInfo.WXBean wxBean = commitPayOrderInfo.getWX().get(0);
            WXPay wxPay = new WXPay(wxBean.getAppid());
            Logger.i(wxBean.toString());
            wxPay.pay(wxBean);
        }
    }

    @Override
    public void commitPayOrderFailure(String failureType) {
        // Only failureType "1" does anything. AppConfig.ORDER_DETAIL_TYPE 0 opens the demand
        // detail screen and 1 opens the hire detail screen; each gets jumpType 2 and the demand
        // and order ids held in AppConfig. For "1" this screen finishes whatever the type, while
        // other values leave it open. A null failureType makes equals throw.
        if (failureType.equals("1")) {
            if (AppConfig.ORDER_DETAIL_TYPE == 0) {//跳转到查看需求详情,销毁
                Intent intent = new Intent(this, LookDoctorDemandDetailAty.class);
                Bundle bundle = new Bundle();
                bundle.putString("demandId", AppConfig.DEMAND_ID);
                bundle.putInt("jumpType", 2);
                bundle.putString("orderId", AppConfig.ORDER_ID);
                intent.putExtras(bundle);
                startActivity(intent);
                // Runs after startActivity, and names the same detail class that was just started.
                AppManger.getInstance().killActivity(LookDoctorDemandDetailAty.class);
            } else if (AppConfig.ORDER_DETAIL_TYPE == 1) {//跳转到查看雇佣详情,销毁
                Intent intent = new Intent(this, LookDoctorHireDetailAty.class);
                Bundle bundle = new Bundle();
                bundle.putString("demandId", AppConfig.DEMAND_ID);
                bundle.putInt("jumpType", 2);
                bundle.putString("orderId", AppConfig.ORDER_ID);
                intent.putExtras(bundle);
                startActivity(intent);
                AppManger.getInstance().killActivity(LookDoctorHireDetailAty.class);
            }
            finish();
        }
    }

    @Override
    public void onComplete() {
        // Gives the caller RESULT_OK with paySuccess set to true before closing, so a screen that
        // opened this one for a result can tell the payment succeeded.
        showToast("支付成功");
        Intent intent = new Intent();
        intent.putExtra("paySuccess", true);
        setResult(RESULT_OK, intent);
        Logger.i("支付宝支付成功返回");
        finish();
    }

    @Override
    public void onFailure() {
        // The screen stays open, so the user can press confirm and try again.
        showToast("支付失败");
    }

    @Override
    public void onProcessing() {
        // Like a failure, a cancel leaves the screen open.
        showToast("支付取消");
    }

    @Override
    protected void initMultiClick() {
        tvOrderChooseCoupon.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The coupon list gets the orderId; its pick returns to onActivityResult under
                // REQUEST_CODE.
                Bundle b = new Bundle();
                b.putString("orderId", orderId);
                startActivityForResult(CouponsAty.class, b, REQUEST_CODE);
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // payWay 2 means WeChat and 1 means Alipay. Both buttons are set explicitly so
                // exactly one stays checked.
                switch (i) {
                    case R.id.rb_choose_wx:
                        rbChooseWx.setChecked(true);
                        rbChooseZfb.setChecked(false);
                        payWay = 2;
                        break;
                    case R.id.rb_choose_zfb:
                        rbChooseWx.setChecked(false);
                        rbChooseZfb.setChecked(true);
                        payWay = 1;
                        break;
                }
            }
        });

        // payWay is sent as the string "1" or "2". couponId is sent empty when no coupon was
        // picked.
        fbtnConfirmPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //提交订单并支付
                mPayPresenterImpl.commitPayOrder(UserManger.getId(), orderId, payWay + "", couponId);
            }
        });
    }

    @Override
    public void showProgress(String loadMsg) {
        showLoadingDialog(loadMsg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the presenter created in initData as the screen is destroyed.
        mPayPresenterImpl.onUnsubscribe();
    }

}
