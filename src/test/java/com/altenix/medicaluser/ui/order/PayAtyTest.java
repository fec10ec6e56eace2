/*
 * Checks the payment screen's quote, coupon and payment-method handling against the test server.
 * It starts from a real bid choice on the demand detail screen, so PayAty receives exactly the
 * Intent that screen builds. The coupon is chosen through CouponsAty, and its result Intent is
 * passed back into PayAty. Neither payment attempt completes, so the order stays unpaid until the
 * admin pay call marks the latest payment paid. Only then does the demand screen, refreshed by
 * pause and resume, offer to confirm the visit.
 */
package com.altenix.medicaluser.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.ui.account.CouponsAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000041").getString("member_id");
    }

    private static String text(Activity aty, int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        v.performClick();
    }

    /** Until the request just sent has been answered (its loading dialog is gone). */
    private static void awaitLoaded() {
        // Must run right after the request is sent, so that the latest dialog is that request's
        // loading dialog and not a later one.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestServer.await(() -> !loading.isShowing());
    }

    @Test
    public void quotesTakesACouponAndStaysUnpaidUntilMarkedPaid() {
        String demandId = Api.getInstance().service.upLoadImgData(memberId, "腰痛", "0").toBlocking().first().getShow_data().getDemand_id();
        TestServer.admin("bid", "demand_id", demandId);
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), LookDoctorDemandDetailAty.class)
                .putExtra("demandId", demandId).putExtra("jumpType", 1);
        ActivityController<LookDoctorDemandDetailAty> detail = Robolectric.buildActivity(LookDoctorDemandDetailAty.class, detailIntent).setup();
        RecyclerView doctors = detail.get().findViewById(R.id.recyclerView_doctor);
        // The list fills asynchronously; the test waits until the first row exists and has its
        // choose button bound.
        TestServer.await(() -> doctors.getChildCount() > 0 && doctors.getChildAt(0).findViewById(R.id.tv_doctor_choose) != null);
        doctors.getChildAt(0).findViewById(R.id.tv_doctor_choose).performClick();
        ShadowActivity.IntentForResult toPay = shadowOf(detail.get()).getNextStartedActivityForResult();

        // Builds PayAty from the Intent the detail screen requested, so extras such as orderId are
        // exactly what the app passes.
        PayAty pay = Robolectric.buildActivity(PayAty.class, toPay.intent).setup().get();
        TestServer.await(() -> text(pay, R.id.tv_order_price).length() > 0);
        assertEquals("张明", text(pay, R.id.tv_order_doctor_name));
        assertEquals("300.00元", text(pay, R.id.tv_order_price));
        // With one usable coupon, the chooser line shows the count instead of a coupon name.
        assertEquals("1 张优惠券可用", text(pay, R.id.tv_order_choose_coupon));

        pay.findViewById(R.id.tv_order_choose_coupon).performClick();
        ShadowActivity.IntentForResult toCoupons = shadowOf(pay).getNextStartedActivityForResult();
        CouponsAty coupons = Robolectric.buildActivity(CouponsAty.class, toCoupons.intent).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_coupon_price) != null);
        list.getChildAt(0).performClick();
        // Gives PayAty whatever result CouponsAty set when its first row was clicked, as the
        // system would on return.
        shadowOf(pay).receiveResult(toCoupons.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        // Taking the 20 coupon off the 300.00 quote gives 280.00, and the chooser line now names
        // the coupon.
        TestServer.await(() -> text(pay, R.id.tv_order_price).equals("280.00元"));
        assertEquals("280.00元", text(pay, R.id.tv_order_price));
        assertEquals("20元新用户专享券", text(pay, R.id.tv_order_choose_coupon));

        // Alipay: the stand-in answers unpaid
        click(pay.findViewById(R.id.rb_choose_zfb));
        click(pay.findViewById(R.id.fbtn_confirm_pay));
        TestServer.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The failed attempt keeps the discounted 280.00 as the final amount and leaves the screen
        // open.
        assertEquals("280.00", text(pay, R.id.tv_order_money_end));
        assertFalse(pay.isFinishing());

        // WeChat: the request goes out, nothing pays it
        click(pay.findViewById(R.id.rb_choose_wx));
        click(pay.findViewById(R.id.fbtn_confirm_pay));
        awaitLoaded();
        assertFalse(pay.isFinishing());
        // Refreshing the detail screen must still not show the confirm button, which shows nothing
        // was marked paid.
        detail.pause().resume();
        awaitLoaded();
        assertFalse(detail.get().findViewById(R.id.fbtn_confirm_completed).isShown());

        // the test marks the latest payment paid: the WeChat one, with the coupon taken off
        JSONObject paid = TestServer.admin("pay", "demand_id", demandId).getJSONObject("show_data");
        // The admin pay response reports the payment it marked: method wx, at 300.00 minus 20.
        assertEquals("wx", paid.getString("method"));
        assertEquals("280.00", paid.getString("amount"));
        detail.pause().resume();
        TestServer.await(() -> detail.get().findViewById(R.id.fbtn_confirm_completed).isShown());
        assertEquals("张明", text(detail.get(), R.id.tv_doctor_name));
    }
}
