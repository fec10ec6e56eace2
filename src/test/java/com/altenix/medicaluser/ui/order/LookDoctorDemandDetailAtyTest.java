/*
 * Exercises the member's demand detail screen across its states using the test server. A demand is
 * released through the real API, bids and payments are added with admin calls, and the jumpType
 * extra picks the state the screen shows. The first test walks through choosing a bid, paying,
 * confirming the visit and evaluating. The second files an appeal while a paid order waits, and
 * the third closes the demand from the toolbar. PayAty is never run: the test commits the order,
 * marks it paid and hands the screen the success result directly.
 */
package com.altenix.medicaluser.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LookDoctorDemandDetailAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000021").getString("member_id");
    }

    /**
     * Creates a new demand for the logged-in member through the blocking API call and returns its
     * id, so each test starts from a fresh demand with no bids.
     */
    private String release() {
        return Api.getInstance().service.upLoadImgData(memberId, "胸闷气短一周", "0").toBlocking().first().getShow_data().getDemand_id();
    }

    /** A doctor bids, the member picks him and the test marks the Alipay payment paid. */
    private void paidOrder(String demandId) {
        // The bid response carries the order created for the bidding doctor; committing that order
        // and then marking it paid leaves the demand in the paid state.
        String orderId = TestServer.admin("bid", "demand_id", demandId).getJSONObject("show_data").getString("order_id");
        Api.getInstance().service.commitPayOrderInfo(memberId, orderId, "1", "").toBlocking().first();
        TestServer.admin("pay", "demand_id", demandId);
    }

    private static LookDoctorDemandDetailAty open(String demandId, int jumpType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookDoctorDemandDetailAty.class)
                .putExtra("demandId", demandId).putExtra("jumpType", jumpType);
        LookDoctorDemandDetailAty aty = Robolectric.buildActivity(LookDoctorDemandDetailAty.class, intent).setup().get();
        TextView desc = aty.findViewById(R.id.tv_desc);
        // Blocks until the description is filled, which shows the detail request has answered and
        // the views match the server state.
        TestServer.await(() -> desc.getText().length() > 0);
        return aty;
    }

    private static void click(View v) {
        // Moves the paused main-looper clock on by two seconds before each click so the previous
        // click's double-click guard has expired; otherwise a quick second click would be ignored.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        v.performClick();
    }

    @Test
    public void choosesABidPaysConfirmsTheVisitAndEvaluates() {
        String demandId = release();
        String orderId = TestServer.admin("bid", "demand_id", demandId).getJSONObject("show_data").getString("order_id");
        LookDoctorDemandDetailAty aty = open(demandId, 1);
        RecyclerView doctors = aty.findViewById(R.id.recyclerView_doctor);
        // Exactly one admin bid was placed, so the doctor list holds a single row.
        assertEquals(1, doctors.getAdapter().getItemCount());
        doctors.getChildAt(0).findViewById(R.id.tv_doctor_choose).performClick();
        ShadowActivity.IntentForResult pay = shadowOf(aty).getNextStartedActivityForResult();
        assertEquals(PayAty.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(orderId, pay.intent.getStringExtra("orderId"));
        // Choosing a bid also stores the demand id in the static AppConfig.DEMAND_ID.
        assertEquals(demandId, AppConfig.DEMAND_ID);

        // what PayAty does once the payment went through (here: the test marks it paid)
        Api.getInstance().service.commitPayOrderInfo(memberId, orderId, "1", "").toBlocking().first();
        TestServer.admin("pay", "demand_id", demandId);
        // Delivers the result a successful payment would return, with paySuccess set to true; the
        // screen then reloads and shows the confirm-visit button.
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
        // Taps the second tag in the evaluation dialog; after submission only the chosen tag is
        // listed, so it appears at index 0 of the screen's own grid.
        tags.getAdapter().getView(1, null, tags).performClick();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        dialog.findViewById(R.id.fbtn_submit).performClick();
        // The jump_type8 panel shows only once the evaluation is stored, and by then the evaluate
        // button is disabled.
        TestServer.await(() -> aty.findViewById(R.id.jump_type8).isShown());
        assertEquals(4f, ((RatingBar) aty.findViewById(R.id.rating_bar)).getRating(), 0f);
        assertEquals("医术精湛", ((GridView) aty.findViewById(R.id.gridview)).getAdapter().getItem(0));
        assertFalse(evaluate.isEnabled());
    }

    @Test
    public void appealsWhileWaitingForTheVisit() {
        String demandId = release();
        paidOrder(demandId);
        LookDoctorDemandDetailAty aty = open(demandId, 2);
        // With jumpType 2 on a paid order, the screen offers the appeal button.
        click(aty.findViewById(R.id.fbtn_appeal));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with empty text must be refused with a toast while the dialog stays open.
        click(dialog.findViewById(R.id.fbtn_commit_appeal));
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("申述内容为空，请输入", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.edit_input_content)).setText("医生未按约定时间接诊");
        // The counter shows the typed length over the limit: the ten-character text gives 10/300.
        assertEquals("10/300", ((TextView) dialog.findViewById(R.id.tv_content_length)).getText().toString());
        click(dialog.findViewById(R.id.fbtn_commit_appeal));
        // A successful appeal switches the screen to the jump_type6 panel and dismisses the
        // dialog.
        TestServer.await(() -> aty.findViewById(R.id.jump_type6).isShown());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closesTheDemandFromTheToolbar() {
        String demandId = release();
        LookDoctorDemandDetailAty aty = open(demandId, 1);
        Toolbar toolbar = aty.findViewById(R.id.m_toolbar);
        // The toolbar's last child is clicked as the close action; confirming the MaterialDialog
        // sends the close request and finishes the activity.
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestServer.await(aty::isFinishing);
        assertTrue(aty.isFinishing());
        // Reopening the same demand proves the close was stored on the server, because a fresh
        // screen shows the jump_type9 panel.
        assertTrue(open(demandId, 1).findViewById(R.id.jump_type9).isShown());
    }
}
