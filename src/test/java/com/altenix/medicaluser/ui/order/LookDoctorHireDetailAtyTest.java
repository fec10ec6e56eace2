/*
 * Follows a demand with a booked time on the hire detail screen, from waiting for the doctor
 * through to the evaluation. The demand is created through the API, and the screen first shows a
 * running countdown. An admin accept followed by pause and resume makes the screen reload and
 * offer payment. The test then does the payment work itself by committing the order, marking it
 * paid and returning a success result. After that the confirm and evaluate steps run as they do on
 * the demand detail screen.
 */
package com.altenix.medicaluser.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.mvp.api.AppConfig;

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

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LookDoctorHireDetailAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000031").getString("member_id");
    }

    private static void click(View v) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        v.performClick();
    }

    @Test
    public void waitsForTheDoctorThenPaysConfirmsAndEvaluates() {
        // Creates the demand with a fixed future appointment time; the returned id ties every
        // later admin call to this demand.
        String demandId = Api.getInstance().service.upLoadImgSubscribeInfo(memberId, "1", "复查血压", "", "2030-01-02 09:00")
                .toBlocking().first().getShow_data().getDemand_id();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookDoctorHireDetailAty.class)
                .putExtra("demandId", demandId).putExtra("jumpType", 1);
        ActivityController<LookDoctorHireDetailAty> controller = Robolectric.buildActivity(LookDoctorHireDetailAty.class, intent).setup();
        LookDoctorHireDetailAty aty = controller.get();
        TextView countdown = aty.findViewById(R.id.tv_down_time);
        TestServer.await(countdown::isShown);
        // Lets the paused clock advance one second so the countdown has ticked before its text is
        // checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(countdown.getText().toString().startsWith("00:"));

        TestServer.admin("accept", "demand_id", demandId);
        // Pausing and resuming is what makes the screen reload here, and only after that does the
        // pay button show.
        controller.pause().resume();
        View goPay = aty.findViewById(R.id.fbtn_go_pay);
        TestServer.await(goPay::isShown);
        assertEquals("医生已接诊，请前往支付", ((TextView) aty.findViewById(R.id.tv_order_status_title)).getText().toString());
        click(goPay);
        ShadowActivity.IntentForResult pay = shadowOf(aty).getNextStartedActivityForResult();
        assertEquals(PayAty.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(demandId, AppConfig.DEMAND_ID);

        // The order id is taken from the Intent the screen sent toward PayAty, so the commit
        // targets the order the screen chose.
        Api.getInstance().service.commitPayOrderInfo(memberId, pay.intent.getStringExtra("orderId"), "1", "").toBlocking().first();
        TestServer.admin("pay", "demand_id", demandId);
        shadowOf(aty).receiveResult(pay.intent, Activity.RESULT_OK, new Intent().putExtra("paySuccess", true));
        View confirm = aty.findViewById(R.id.fbtn_confirm_completed);
        TestServer.await(confirm::isShown);
        assertEquals("张明", ((TextView) aty.findViewById(R.id.tv_doctor_name)).getText().toString());

        click(confirm);
        View evaluate = aty.findViewById(R.id.fbtn_evaluate);
        TestServer.await(evaluate::isShown);
        click(evaluate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView tags = dialog.findViewById(R.id.gridview);
        // Picks the first tag; it is then the only tag the screen lists, at index 0.
        tags.getAdapter().getView(0, null, tags).performClick();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
        dialog.findViewById(R.id.fbtn_submit).performClick();
        // The jump_type8 panel shows once the evaluation is stored, and its rating bar and grid
        // then hold the submitted values.
        TestServer.await(() -> aty.findViewById(R.id.jump_type8).isShown());
        assertEquals(5f, ((RatingBar) aty.findViewById(R.id.rating_bar)).getRating(), 0f);
        assertEquals("态度很好", ((GridView) aty.findViewById(R.id.gridview)).getAdapter().getItem(0));
    }
}
