/*
 * Walks the order details screen through bidding, choosing, urging, signing and viewing the
 * contract, and separately through a cancellation with a reason. Each step the doctor would take
 * is made with an admin or direct server call. Pausing and resuming the controller then reloads
 * the screen, and the test waits for the row's action button to show its next label. The single
 * tv_bid_doctor button serves every stage, so its label is how the test tells which stage the
 * screen is in. Screens the activity launches are checked only through their recorded Intents.
 */
package com.altenix.medicaluser.ui.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.android.frame.view.linearlistview.LinearListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000152").getString("member_id");
    }

    /**
     * Returns the controller rather than the activity so tests can pause and resume it to force a
     * reload.
     */
    private static ActivityController<OrderDetailsAty> open(String demandId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsAty.class).putExtra("demand_id", demandId);
        ActivityController<OrderDetailsAty> controller = Robolectric.buildActivity(OrderDetailsAty.class, intent).setup();
        // the header's scroll animation never ends on the paused test clock: let it jump
        PtrFrameLayout ptr = controller.get().findViewById(R.id.ptr_frame);
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        TextView number = controller.get().findViewById(R.id.tv_order_number);
        // The order number is filled once the details request answers; waiting on it keeps later
        // reads from seeing empty views.
        TestServer.await(() -> number.getText().length() > 0);
        return controller;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Past the frame's 1 s double-click guard; idles after, so ButterKnife's debouncer is enabled again. */
    private static void click(View v) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void toast(String expected) {
        // Waits for the exact text rather than any toast, because an earlier toast from the same
        // test may still be the latest one.
        TestServer.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheBidsChoosesOneUrgesSignsAndViewsTheContract() {
        String demandId = Demands.paid(memberId, "父亲术后复查");
        Demands.bid(demandId);
        ActivityController<OrderDetailsAty> controller = open(demandId);
        OrderDetailsAty aty = controller.get();
        assertEquals("父亲术后复查", text(aty.getWindow().getDecorView(), R.id.tv_order_sketch));
        assertEquals("状态：招标中", text(aty.getWindow().getDecorView(), R.id.tv_order_progress1));
        // The single admin bid shows as 1 in the count.
        assertEquals("招标  1/5", text(aty.getWindow().getDecorView(), R.id.tv_order_personCount));
        LinearListView doctors = aty.findViewById(R.id.listview);
        View row = doctors.getChildAt(0);
        assertEquals("张明", text(row, R.id.tv_name));
        assertEquals("状态：待选标", text(row, R.id.tv_status));

        click(row.findViewById(R.id.tv_link_doctor));
        Dialog link = ShadowDialog.getLatestDialog();
        // The contact dialog offers a call line; clicking it must start a dial Intent, which
        // Robolectric records instead of dialling.
        assertTrue(text(link.getWindow().getDecorView(), R.id.tv_call).startsWith("拨打电话:"));
        link.findViewById(R.id.tv_call).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(aty).getNextStartedActivity().getAction());

        click(row.findViewById(R.id.tv_bid_doctor));
        // Choosing needs confirmation in an alert dialog; once the server accepts, the same button
        // is relabelled to urge the contract.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("选标成功，请等待医生拟定合同");
        TestServer.await(() -> "催促合同".equals(text(doctors.getChildAt(0), R.id.tv_bid_doctor)));
        click(doctors.getChildAt(0).findViewById(R.id.tv_bid_doctor));
        toast("已提醒医生尽快拟定合同");

        // The admin contract call drafts the contract, after which the button offers signing and
        // opens LookCompactAty in sign mode "1".
        TestServer.admin("contract", "demand_id", demandId);
        controller.pause().resume();
        TestServer.await(() -> "签订合同".equals(text(doctors.getChildAt(0), R.id.tv_bid_doctor)));
        click(doctors.getChildAt(0).findViewById(R.id.tv_bid_doctor));
        Intent sign = shadowOf(aty).getNextStartedActivity();
        assertEquals(LookCompactAty.class.getName(), sign.getComponent().getClassName());
        assertEquals("1", sign.getStringExtra("type"));

        // Agrees to the contract directly on the server rather than through LookCompactAty, so the
        // row then offers viewing in read-only mode "2".
        TestServer.b("issue", "Agree3", "demand_id", demandId, "member_id", memberId);
        controller.pause().resume();
        TestServer.await(() -> "查看合同".equals(text(doctors.getChildAt(0), R.id.tv_bid_doctor)));
        click(doctors.getChildAt(0).findViewById(R.id.tv_bid_doctor));
        Intent look = shadowOf(aty).getNextStartedActivity();
        assertEquals("2", look.getStringExtra("type"));
        assertEquals(demandId, look.getStringExtra("demand_id"));

        // The demand details link opens the content screen.
        click(aty.findViewById(R.id.tv_demand_details));
        assertEquals(OrderDemandContentAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelsWithAChosenReason() {
        String demandId = Demands.paid(memberId, "母亲腰痛理疗");
        OrderDetailsAty aty = open(demandId).get();
        click(aty.findViewById(R.id.linerly_close_order));
        // Right after the click the dialog may be missing or may lack its confirm button, so the
        // test waits for both.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_confirm) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.fbtn_confirm).performClick();
        // Confirming with no reason selected must be refused with a toast.
        assertEquals("请先选择取消原因", ShadowToast.getTextOfLatestToast());

        ListView reasons = dialog.findViewById(R.id.listview);
        // Selects the second reason; the server then stores that reason's text as the demand's
        // cancel_reason, which the final assertion reads back.
        shadowOf(reasons).performItemClick(1);
        dialog.findViewById(R.id.fbtn_confirm).performClick();
        toast("订单已取消");
        assertTrue(aty.isFinishing());
        assertEquals("暂时不需要了", TestServer.b("issue", "details", "demand_id", demandId, "member_id", memberId)
                .getJSONObject("show_data").getJSONObject("_demand").getString("cancel_reason"));
    }
}
