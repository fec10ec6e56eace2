/*
 * Exercises the pay dialog that a submitted doctor hire opens, with one payment way per test,
 * against the test server. payDialog fills in a hire, submits it for 600 and keeps the dialog in
 * the static sheet, which dialog, pay and codeOrPassword then read. opened reports which screen
 * the activity started next, or null if none. Balance payment is checked once with an SMS code and
 * once with a pay password set directly through the server's api. Alipay and WeChat payments are
 * checked to stay unpaid until an admin call marks the order paid and the activity resumes.
 */
package com.altenix.medicaluser.util;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.index.Forms;
import com.altenix.medicaluser.ui.index.HireDoctroAty;
import com.altenix.medicaluser.ui.index.HireDoctroAtyTest;
import com.altenix.medicaluser.ui.order.OrderDetailsAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayUtilsTest {

    /**
     * Every test uses this one member: setUp logs in with it, and the SMS test fetches the code
     * sent to it.
     */
    private static final String PHONE = "13800001304";
    private String memberId;
    /**
     * It is static so the static helpers can reach it; each payDialog call sets it anew for the
     * current test.
     */
    private static Dialog sheet;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login(PHONE).getString("member_id");
    }

    /** A hire of doctor 1 for 600, submitted: the pay dialog is up. */
    private static HireDoctroAty payDialog() {
        HireDoctroAty aty = HireDoctroAtyTest.start();
        Forms.pickDate(aty.findViewById(R.id.tv_start_time));
        Forms.pickDate(aty.findViewById(R.id.tv_end_time));
        HireDoctroAtyTest.submit(aty, "600");
        // The latest dialog is taken only after this wait, so it is the one that the submit reply
        // opened.
        TestServer.await(() -> Forms.payAmount() != null);
        sheet = ShadowDialog.getLatestDialog();
        return aty;
    }

    private static Dialog dialog() {
        return sheet;
    }

    /** Picks a method in the pay dialog and confirms. */
    private static void pay(int method) {
        Forms.tap(dialog().findViewById(method));
        Forms.tap(dialog().findViewById(R.id.fbtn_confirm));
    }

    private static EditText codeOrPassword() {
        return dialog().findViewById(R.id.edit_code_pwd);
    }

    private static String opened(HireDoctroAty aty) {
        Intent next = shadowOf(aty).getNextStartedActivity();
        // Joins the class name and demand_id with a space, e.g. "…OrderDetailsAty 42", so one
        // string checks both; it is null when nothing was started.
        return next == null ? null : next.getComponent().getClassName() + " " + next.getStringExtra("demand_id");
    }

    @Test
    public void balancePaidWithTheSmsCodeOpensTheOrder() {
        // Credits 1000, more than the 600 hire, so the balance can cover the payment.
        TestServer.admin("credit", "member_id", memberId, "amount", "1000");
        HireDoctroAty aty = payDialog();
        pay(R.id.radiobtn_balance);
        // Choosing balance shows the verify row, where an SMS code or a password must be entered
        // before payment.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.linerly_verify).getVisibility());
        Forms.tap(dialog().findViewById(R.id.tv_send_code));
        TestServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // No tap follows the typing; payment starts from the entered code alone.
        codeOrPassword().setText(TestServer.code(PHONE));
        TestServer.await(aty::isFinishing);
        assertTrue(opened(aty).startsWith(OrderDetailsAty.class.getName() + " "));
    }

    @Test
    public void payPasswordIsCheckedByTheServer() throws Exception {
        TestServer.admin("credit", "member_id", memberId, "amount", "1000");
        // Sets the member's pay password to 246810 directly through the api; reading one byte
        // makes sure the request is sent and answered before the dialog opens.
        try (InputStream in = new URL(System.getProperty("medicaluser.server")
                + "/api/index.php?act=doctor_account&op=account_zfmms&member_paypwd=246810&member_id=" + memberId).openStream()) {
            in.read();
        }
        HireDoctroAty aty = payDialog();
        pay(R.id.radiobtn_balance);
        // Switches the verify row from SMS code to pay password.
        Forms.tap(dialog().findViewById(R.id.tv_sel_pay_way));
        codeOrPassword().setText("111111");
        TestServer.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the activity open and starts no screen.
        assertNull(opened(aty));

        codeOrPassword().setText("246810");
        TestServer.await(aty::isFinishing);
        assertTrue(opened(aty).startsWith(OrderDetailsAty.class.getName() + " "));
    }

    /** Waits until the loading dialog the last request showed is gone. */
    private static void awaitReply() {
        // This must run right after the request, while the loading dialog is still the latest one;
        // called later, it could pick up another dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestServer.await(() -> !loading.isShowing());
    }

    /** Leaving for the payment app and coming back. */
    private static void back(HireDoctroAty aty) {
        // A pause followed by a resume plays the return from the payment app; the toasts that
        // follow show that payment is checked on that return.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(aty);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(aty);
    }

    private static String server(String actOp) throws Exception {
        try (Scanner in = new Scanner(new URL(System.getProperty("medicaluser.server") + "/api/index.php?" + actOp).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body.
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void alipayAndWechatStayUnpaidUntilThePaymentIsMade() throws Exception {
        HireDoctroAty aty = payDialog();
        // Alipay is the preselected way, so confirming without picking a way pays with it.
        assertTrue(((RadioButton) dialog().findViewById(R.id.radiobtn_zfb)).isChecked());
        Forms.tap(dialog().findViewById(R.id.fbtn_confirm));
        // PayTask.pay answers with status 6001, a cancel, so the app reports the order as unpaid.
        TestServer.await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(opened(aty));

        // Clears the earlier toast so the wait below can only match a new one.
        ShadowToast.reset();
        pay(R.id.radiobtn_wx);
        awaitReply();
        back(aty);
        TestServer.await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(opened(aty));

        pay(R.id.radiobtn_wx);
        awaitReply();
        // Reads the demand_id of the first order in the member's list; the admin call then marks
        // that order paid.
        String demandId = JSON.parseObject(server("act=issue&op=index&member_id=" + memberId))
                .getJSONObject("datas").getJSONArray("_order").getJSONObject(0).getString("demand_id");
        // Marks the order paid on the server, as a completed WeChat payment would.
        TestServer.admin("pay", "demand_id", demandId);
        back(aty);
        TestServer.await(aty::isFinishing);
        // This time the opened screen must carry exactly the demand that was paid.
        assertEquals(OrderDetailsAty.class.getName() + " " + demandId, opened(aty));
    }
}
