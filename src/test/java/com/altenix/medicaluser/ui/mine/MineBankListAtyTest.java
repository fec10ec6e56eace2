/*
 * Adds a bank card through the add screen, sees it in the card list and deletes it, and checks
 * each step on the server. The list activity is driven by its controller through pause, stop,
 * restart and resume around the add flow, and the restart is what shows the new card. A second
 * test checks the add screen's local refusals and the agreement page it opens.
 */
package com.altenix.medicaluser.ui.mine;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.login.DoctorAllianceWeb;
import com.linearlistview.LinearListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineBankListAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800001406").getString("member_id");
    }

    private static void type(MineBankAddAty aty, int id, String text) {
        ((EditText) aty.findViewById(id)).setText(text);
    }

    @Test
    public void cardIsAddedListedAndDeleted() {
        // The controller is kept so the list can later be stopped and restarted around the add
        // flow.
        ActivityController<MineBankListAty> list = Robolectric.buildActivity(MineBankListAty.class).setup();
        LinearListView cards = list.get().findViewById(R.id.llv_listView);

        list.get().findViewById(R.id.tv_right_finish).performClick();
        ShadowLooper.idleMainLooper();
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        // Stopping the list while the add screen runs, then restarting it, lets the list reload
        // its cards when it comes back.
        list.pause().stop();
        MineBankAddAty aty = Robolectric.buildActivity(MineBankAddAty.class, add).setup().get();
        type(aty, R.id.et_mine_account_addBankUserName, "李华");
        type(aty, R.id.et_mine_account_addBankNum, "6222020200112233");
        type(aty, R.id.et_mine_account_addBankName, "工商银行");
        aty.findViewById(R.id.tv_right_finish).performClick();
        TestServer.await(aty::isFinishing);
        // Once the card is saved the add screen finishes and starts a confirmation screen, which
        // is built to cover that step too.
        Intent finish = shadowOf(aty).getNextStartedActivity();
        assertEquals(MineAddBankFinish.class.getName(), finish.getComponent().getClassName());
        Robolectric.buildActivity(MineAddBankFinish.class, finish).setup();

        // After the restart the list shows the new card once the server replies, which the poll
        // below waits for.
        list.restart().resume();
        TestServer.await(() -> cards.getChildCount() == 1);
        assertEquals("工商银行", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_mine_bank_name)).getText().toString());
        assertEquals("6222020200112233", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_mine_bank_num)).getText().toString());

        cards.getChildAt(0).findViewById(R.id.tv_mine_deleteBank).performClick();
        // Deleting asks for confirmation in a dialog first.
        assertEquals("您确定删除该银行卡吗?", ((TextView) Records.shown(R.id.tv_content)).getText().toString());
        Records.shown(R.id.tv_sure).performClick();
        TestServer.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful delete the row is gone and the server's card list is empty.
        assertEquals(0, cards.getChildCount());
        assertTrue(TestServer.b("users_account", "cards_list", "member_id", memberId).getJSONArray("show_data").isEmpty());
    }

    @Test
    public void addRefusesMissingFieldsAndAnUntickedAgreement() {
        MineBankAddAty aty = Robolectric.buildActivity(MineBankAddAty.class).setup().get();
        type(aty, R.id.et_mine_account_addBankUserName, "李华");
        // With only the holder name filled in, the missing bank fields are refused before the
        // agreement is looked at.
        aty.findViewById(R.id.tv_right_finish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("银行信息不能为空", ShadowToast.getTextOfLatestToast());
        // The checkbox click comes before the remaining bank fields are checked; the toast shows
        // the agreement check still refuses the save.
        aty.findViewById(R.id.cb_agree).performClick();
        aty.findViewById(R.id.tv_right_finish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("需同意医生联盟协议", ShadowToast.getTextOfLatestToast());

        aty.findViewById(R.id.tv_agreeContent).performClick();
        DoctorAllianceWeb web = Robolectric.buildActivity(DoctorAllianceWeb.class, shadowOf(aty).getNextStartedActivity()).setup().get();
        // The agreement page loads a URL built from the medicaluser.server system property;
        // fetching it must return a page titled 用户协议.
        String url = shadowOf((WebView) web.findViewById(R.id.wv_doctor_alliance_Agreement)).getLastLoadedUrl();
        assertEquals(System.getProperty("medicaluser.server") + "/api/index.php?act=demand&op=gvrp", url);
        assertTrue(TestServer.fetch(url).contains("<title>用户协议</title>"));
    }
}
