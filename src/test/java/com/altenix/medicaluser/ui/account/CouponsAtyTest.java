/*
 * Tests CouponsAty in its two modes. Opened with no extras, it lists the member's coupons and a
 * tap starts LookDoctorAty. Opened with an orderId extra, a tap returns the chosen coupon as the
 * activity result instead. firstRow waits until the first row is bound, which means it contains
 * tv_coupon_type. The freshly logged-in member already has the 新用户专享券 coupon without the test
 * creating it.
 */
package com.altenix.medicaluser.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.home.LookDoctorAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponsAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000006").getString("member_id");
    }

    private static View firstRow(CouponsAty aty) {
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        // Rows exist before their data is bound, so the wait also requires tv_coupon_type in the
        // first row.
        TestServer.await(() -> list.getChildAt(0) != null && list.getChildAt(0).findViewById(R.id.tv_coupon_type) != null);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyCoupons() {
        CouponsAty aty = Robolectric.buildActivity(CouponsAty.class).setup().get();
        View row = firstRow(aty);
        assertEquals("新用户专享券", text(row, R.id.tv_coupon_type));
        assertEquals("¥20", text(row, R.id.tv_coupon_price));
        assertEquals("满100元可折扣抵用", text(row, R.id.tv_coupon_desc));
        row.performClick();
        assertEquals(LookDoctorAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void picksACouponForTheOrder() {
        // Creates an order to pick a coupon for: the member releases a demand, then the admin bid
        // of 150 turns it into an order. 150 is above the coupon's 100 threshold.
        String demandId = TestServer.app("Demand/release", "member_id", memberId, "demand_content", "头痛三天", "is_daifa", "0")
                .getJSONObject("show_data").getString("demand_id");
        String orderId = TestServer.admin("bid", "demand_id", demandId, "price", "150").getJSONObject("show_data").getString("order_id");
        // Reads the coupon id from the server so the returned extra can be compared exactly.
        String couponId = TestServer.app("UserAccount/coupon", "member_id", memberId).getJSONArray("show_data").getJSONObject(0).getString("coupon_id");

        Intent intent = new Intent().putExtra("orderId", orderId);
        CouponsAty aty = Robolectric.buildActivity(CouponsAty.class, intent).setup().get();
        firstRow(aty).performClick();
        // In order mode a row tap sets RESULT_OK and does not start another screen.
        assertEquals(Activity.RESULT_OK, shadowOf(aty).getResultCode());
        Intent result = shadowOf(aty).getResultIntent();
        assertEquals(couponId, result.getStringExtra("couponId"));
        assertEquals("新用户专享券", result.getStringExtra("couponName"));
        // The result carries the amount as "20元", while the row shows "¥20".
        assertEquals("20元", result.getStringExtra("couponMoney"));
    }
}
