/*
 * Tests AddRewardAty raising the reward on a paid demand. The screen is opened with the demand's
 * pay_sn and current price. Submitting with no amount shows a prompt. Submitting 100 opens a
 * payment dialog showing "100.00". Once the server has the payment marked, confirming closes the
 * screen with RESULT_OK, and the demand's price reads 400.00.
 */
package com.altenix.medicaluser.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddRewardAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000155").getString("member_id");
    }

    private JSONObject demand(String demandId) {
        // Reads show_data._demand from the demand's details; it is used for pay_sn before the
        // change and for price after it.
        return TestServer.b("issue", "details", "demand_id", demandId, "member_id", memberId).getJSONObject("show_data").getJSONObject("_demand");
    }

    @Test
    public void raisesTheRewardAndPaysIt() {
        String demandId = Demands.paid(memberId, "父亲术后复查");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRewardAty.class)
                .putExtra("pay_sn", demand(demandId).getString("pay_sn")).putExtra("pay_price", "300.00");
        AddRewardAty aty = Robolectric.buildActivity(AddRewardAty.class, intent).setup().get();
        assertEquals("当前酬金：300.00 ¥", ((TextView) aty.findViewById(R.id.tv_current_price)).getText().toString());
        // With the amount empty the tap only toasts a prompt and no payment dialog opens.
        aty.findViewById(R.id.fbtn_commit).performClick();
        assertEquals("请输入酬金", ShadowToast.getTextOfLatestToast());

        ((EditText) aty.findViewById(R.id.edit_price)).setText("100");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(R.id.fbtn_commit).performClick();
        // The payment dialog is told apart by holding tv_pay_money, because another dialog may be
        // the latest one while the request runs.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_money) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("100.00", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());

        // what Alipay's server does once the member paid there
        TestServer.admin("pay", "demand_id", demandId);
        pay.findViewById(R.id.fbtn_confirm).performClick();
        // The screen finishes only after the confirm tap's server check, so the test waits for it.
        TestServer.await(aty::isFinishing);
        assertTrue(aty.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(aty).getResultCode());
        // The 300.00 already paid plus the 100 added gives 400.00.
        assertEquals("400.00", demand(demandId).getString("price"));
    }
}
