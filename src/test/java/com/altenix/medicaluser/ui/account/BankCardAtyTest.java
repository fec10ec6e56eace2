/*
 * Checks the saved-accounts screen. The test logs in and registers one bank card through
 * UserAccount/cards and one account through UserAccount/cardZ. It then opens BankCardAty, reads
 * both lists, checks the toolbar's add action, and deletes the card through the row's options
 * dialog. text reads one TextView inside a list row.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankCardAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsCardsAndAlipayAccountsAndDeletesACard() {
        String id = TestServer.login("13800000002").getString("member_id");
        TestServer.app("UserAccount/cards", "member_id", id, "mem_name", "张三", "card_num", "6222020000001234", "name", "工商银行");
        TestServer.app("UserAccount/cardZ", "member_id", id, "memz_name", "李四", "cardz_num", "lisi@example.com", "type", "1");

        BankCardAty aty = Robolectric.buildActivity(BankCardAty.class).setup().get();
        RecyclerView bank = aty.findViewById(R.id.recyclerView_bank);
        RecyclerView zfb = aty.findViewById(R.id.recyclerView_zfb);
        // Waits until the first bank row is a real card row that has tv_bank_num, not a row
        // without it shown before data arrives.
        TestServer.await(() -> bank.getChildAt(0) != null && bank.getChildAt(0).findViewById(R.id.tv_bank_num) != null);
        assertEquals("6222020000001234", text(bank.getChildAt(0), R.id.tv_bank_num));
        assertEquals("持卡人：张三", text(bank.getChildAt(0), R.id.tv_bank_username));
        // The second list reuses the tv_bank_num id and shows the account string in it.
        assertEquals("lisi@example.com", text(zfb.getChildAt(0), R.id.tv_bank_num));

        Toolbar toolbar = aty.findViewById(R.id.m_toolbar);
        // The toolbar's last child is the add action. It opens AccountAddAty.
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        assertEquals(AccountAddAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());

        bank.getChildAt(0).findViewById(R.id.imgv_bank_options).performClick();
        // fbtn_two in the options dialog deletes the card. Afterwards the list's first row is the
        // empty row containing tv_empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_two).performClick();
        TestServer.await(() -> bank.getChildAt(0).findViewById(R.id.tv_empty) != null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server list is empty, so the delete reached the server and was not only removed from
        // the screen.
        assertEquals(0, TestServer.app("UserAccount/cardsList", "member_id", id).getJSONObject("show_data").getJSONArray("bank_list").size());
    }
}
