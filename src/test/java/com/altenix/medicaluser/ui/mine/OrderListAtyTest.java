/*
 * Checks that OrderListAty lists a member's demand and appointment and opens the right detail
 * screen for each. Both records are created through the app's own Api service. The screen is then
 * built, and the test waits for two bound rows. Clicking each row must start its own detail
 * activity, with the id the server returned under the extra demandId.
 */
package com.altenix.medicaluser.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.ui.order.LookDoctorDemandDetailAty;
import com.altenix.medicaluser.ui.order.LookDoctorHireDetailAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void listsDemandsAndAppointmentsAndOpensEachDetail() {
        String memberId = TestServer.login("13800000051").getString("member_id");
        // toBlocking().first() waits for the service's first response, so both ids exist on the
        // server before the screen asks for its list.
        String demandId = Api.getInstance().service.upLoadImgData(memberId, "发烧", "0").toBlocking().first().getShow_data().getDemand_id();
        String bookingId = Api.getInstance().service.upLoadImgSubscribeInfo(memberId, "1", "复诊", "", "2030-01-02 09:00")
                .toBlocking().first().getShow_data().getDemand_id();

        OrderListAty aty = Robolectric.buildActivity(OrderListAty.class).setup().get();
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        // A child count above one alone is not enough: the second row must also hold tv_order_desc
        // before its text is read.
        TestServer.await(() -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(R.id.tv_order_desc) != null);
        // newest first: the appointment, then the demand
        assertEquals("预约就医", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("等待医生确认", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("发烧", ((TextView) list.getChildAt(1).findViewById(R.id.tv_order_desc)).getText().toString());

        // The appointment row opens LookDoctorHireDetailAty with the booking id.
        list.getChildAt(0).performClick();
        Intent hire = shadowOf(aty).getNextStartedActivity();
        assertEquals(LookDoctorHireDetailAty.class.getName(), hire.getComponent().getClassName());
        assertEquals(bookingId, hire.getStringExtra("demandId"));
        // The demand row opens LookDoctorDemandDetailAty instead and also passes jumpType.
        list.getChildAt(1).performClick();
        Intent demand = shadowOf(aty).getNextStartedActivity();
        assertEquals(LookDoctorDemandDetailAty.class.getName(), demand.getComponent().getClassName());
        assertEquals(demandId, demand.getStringExtra("demandId"));
        // getIntExtra defaults to 0 here, so a missing extra fails the check rather than passing
        // as 1.
        assertEquals(1, demand.getIntExtra("jumpType", 0));
    }
}
