/*
 * Drives the work-progress screen through its numbered steps for a paid demand that has a bid.
 * Each step is a row of the steps list with its own action buttons. The helpers populate the list
 * on every read, so a lookup never holds an old row, and they wait for a given row's button to
 * show a given label. Progress on the server is made with admin and direct server calls, followed
 * by pause and resume. Launched screens are checked only through their Intents.
 */
package com.altenix.medicaluser.ui.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkProgressAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000154").getString("member_id");
    }

    /** The step's button, as the list shows it now. */
    private static TextView button(WorkProgressAty aty, int step, int id) {
        ListView steps = aty.findViewById(R.id.listview);
        // Robolectric does not lay out ListView rows by itself; populating them makes getChildAt
        // return the rows the adapter currently supplies.
        shadowOf(steps).populateItems();
        return steps.getChildAt(step).findViewById(id);
    }

    private static void awaitButton(WorkProgressAty aty, int step, int id, String text) {
        // Compares trimmed text so whitespace around a label does not hold up the wait.
        TestServer.await(() -> button(aty, step, id).isShown() && text.equals(button(aty, step, id).getText().toString().trim()));
        assertEquals(text, button(aty, step, id).getText().toString().trim());
    }

    private static void toast(String expected) {
        TestServer.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goesThroughTheStepsToTheEvaluation() {
        String demandId = Demands.paid(memberId, "父亲术后复查");
        JSONObject bid = Demands.bid(demandId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkProgressAty.class)
                .putExtra("store_id", bid.getString("store_id")).putExtra("demand_id", demandId);
        ActivityController<WorkProgressAty> controller = Robolectric.buildActivity(WorkProgressAty.class, intent).setup();
        WorkProgressAty aty = controller.get();
        awaitButton(aty, 1, R.id.tv_btn_2, "选他签单");
        assertEquals("张明", ((TextView) aty.findViewById(R.id.tv_name)).getText().toString());

        // The third button of step 1 opens AddRewardAty with the demand's pay_sn, which the test
        // reads back from the server details for comparison.
        button(aty, 1, R.id.tv_btn_3).performClick();
        Intent reward = shadowOf(aty).getNextStartedActivity();
        assertEquals(AddRewardAty.class.getName(), reward.getComponent().getClassName());
        assertEquals(TestServer.b("issue", "details", "demand_id", demandId, "member_id", memberId).getJSONObject("show_data")
                .getJSONObject("_demand").getString("pay_sn"), reward.getStringExtra("pay_sn"));

        button(aty, 1, R.id.tv_btn_2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the bid is chosen, step 2 offers to notify the doctor to start; clicking it
        // answers with a confirming toast.
        awaitButton(aty, 2, R.id.tv_btn_3, "通知医生开始工作");
        button(aty, 2, R.id.tv_btn_3).performClick();
        toast("已通知医生开始工作");

        // The contract must exist before step 2 offers signing, and pause and resume reloads the
        // list to show it.
        TestServer.admin("contract", "demand_id", demandId);
        controller.pause().resume();
        awaitButton(aty, 2, R.id.tv_btn_2, "签订合同");
        button(aty, 2, R.id.tv_btn_2).performClick();
        assertEquals("1", shadowOf(aty).getNextStartedActivity().getStringExtra("type"));

        // Agreeing on the server moves the list on to step 3, which offers arbitration and payment
        // confirmation.
        TestServer.b("issue", "Agree3", "demand_id", demandId, "member_id", memberId);
        controller.pause().resume();
        awaitButton(aty, 3, R.id.tv_btn_4, "申请医盟仲裁");
        button(aty, 3, R.id.tv_btn_4).performClick();
        Intent arbitration = shadowOf(aty).getNextStartedActivity();
        assertEquals(ArbitramentAty.class.getName(), arbitration.getComponent().getClassName());
        assertEquals(demandId, arbitration.getStringExtra("demand_id"));

        // Confirming payment in step 3 leads to step 4, whose evaluate button opens
        // WriteEvaluateAty for the bid's order.
        button(aty, 3, R.id.tv_btn_2).performClick();
        toast("已确认付款");
        awaitButton(aty, 4, R.id.tv_btn_3, "评价");
        button(aty, 4, R.id.tv_btn_3).performClick();
        Intent evaluate = shadowOf(aty).getNextStartedActivity();
        assertEquals(WriteEvaluateAty.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(bid.getString("order_id"), evaluate.getStringExtra("order_id"));
    }
}
