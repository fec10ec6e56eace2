/*
 * Drives the contract screen through a full signing against the test server. A demand in the
 * contracted state is opened in sign mode ("type" 1), and the member confirms through an alert
 * dialog. The same demand is then reopened in read-only mode ("type" 2). The open helper builds
 * the activity from an Intent and blocks until the description text arrives, so every assertion
 * after it reads views the server has filled. The read-only check compares the shown signing date
 * with the timestamp the server stored at signing, formatted with the same pattern.
 */
package com.altenix.medicaluser.ui.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.android.frame.util.DateTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LookCompactAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        // Each test logs in again in setUp, so memberId always names a member the server knows
        // before any demand is created for it.
        memberId = TestServer.login("13800000153").getString("member_id");
    }

    private static LookCompactAty open(String demandId, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookCompactAty.class)
                .putExtra("type", type).putExtra("demand_id", demandId);
        LookCompactAty aty = Robolectric.buildActivity(LookCompactAty.class, intent).setup().get();
        // The views start empty and are filled only when the request answers; waiting on the
        // description keeps later reads from seeing blank fields.
        TestServer.await(() -> text(aty, R.id.tv_contract_desc).length() > 0);
        return aty;
    }

    private static String text(LookCompactAty aty, int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    @Test
    public void readsSignsThenShowsTheSignedContractReadOnly() {
        String demandId = Demands.contracted(memberId, "父亲术后复查").getString("demand_id");
        LookCompactAty aty = open(demandId, "1");
        assertEquals("医生按需求“父亲术后复查”提供服务", text(aty, R.id.tv_contract_desc));
        assertEquals("用户0153", text(aty, R.id.tv_contract_hirePerson));
        assertEquals("2024-05-01", text(aty, R.id.tv_contract_service_person_sureDate));
        // The member's own signing date depends on the day the test runs, so only its presence is
        // checked here.
        String today = text(aty, R.id.tv_contract_hire_person_sureDate);
        assertFalse(today.isEmpty());

        aty.findViewById(R.id.fbtn_confirm).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "合同签订成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已签订", text(aty, R.id.fbtn_confirm));
        assertFalse(aty.findViewById(R.id.fbtn_confirm).isEnabled());
        assertTrue(aty.findViewById(R.id.iv_contract_sure).isShown());
        // Runs whatever is still queued on the main looper before the second screen is built.
        ShadowLooper.idleMainLooper();

        // Reads the stored signing timestamp from the server; formatting it as yyyy-MM-dd gives
        // the expected text whatever day the test runs.
        String signed = TestServer.b("issue", "step3", "demand_id", demandId).getJSONObject("show_data")
                .getJSONObject("_contract").getString("ascertain_agree2");
        LookCompactAty readOnly = open(demandId, "2");
        assertEquals(View.GONE, readOnly.findViewById(R.id.fbtn_confirm).getVisibility());
        assertEquals("用户0153", text(readOnly, R.id.tv_contract_hirePerson));
        assertEquals(DateTool.timestampToStrTime(signed, "yyyy-MM-dd"), text(readOnly, R.id.tv_contract_hire_person_sureDate));
        assertEquals("2024-05-01", text(readOnly, R.id.tv_contract_service_person_sureDate));
    }
}
