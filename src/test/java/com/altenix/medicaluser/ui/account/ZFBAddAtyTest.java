/*
 * Adds and then edits a second-list account. The test opens AccountAddAty, follows its tv_zfb_add
 * entry into ZFBAddAty and saves. It then opens BankCardAty, taps the saved row, and saves a
 * changed value through the form that opens prefilled. save fills the name and account, taps the
 * last toolbar child and waits for the form to finish. Adding and editing both end that way and
 * differ only in their toast.
 */
package com.altenix.medicaluser.ui.account;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZFBAddAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static void save(ZFBAddAty aty, String account) {
        ((EditText) aty.findViewById(R.id.et_bank_addName)).setText("李四");
        ((EditText) aty.findViewById(R.id.et_bank_addAccount)).setText(account);
        Toolbar toolbar = aty.findViewById(R.id.m_toolbar);
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        // Waits for the form to finish, since the result toast is read only after the server
        // replies.
        TestServer.await(aty::isFinishing);
    }

    @Test
    public void addsThenEditsTheAlipayAccount() {
        String id = TestServer.login("13800000004").getString("member_id");
        AccountAddAty add = Robolectric.buildActivity(AccountAddAty.class).setup().get();
        add.findViewById(R.id.tv_zfb_add).performClick();
        ZFBAddAty aty = Robolectric.buildActivity(ZFBAddAty.class, shadowOf(add).getNextStartedActivity()).setup().get();
        save(aty, "lisi@example.com");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After adding, the form starts AccountAddCompleteAty. The edit below ends with only the
        // 修改成功 toast checked.
        assertEquals(AccountAddCompleteAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());

        BankCardAty cards = Robolectric.buildActivity(BankCardAty.class).setup().get();
        RecyclerView zfb = cards.findViewById(R.id.recyclerView_zfb);
        TestServer.await(() -> zfb.getChildAt(0) != null && zfb.getChildAt(0).findViewById(R.id.tv_bank_num) != null);
        zfb.getChildAt(0).performClick();
        // Tapping the saved row starts ZFBAddAty. The edit form is built from that intent, so it
        // gets whatever extras the list sent.
        Intent intent = shadowOf(cards).getNextStartedActivity();
        ZFBAddAty edit = Robolectric.buildActivity(ZFBAddAty.class, intent).setup().get();
        EditText account = edit.findViewById(R.id.et_bank_addAccount);
        // The edit form loads the stored account from the server, so the field is empty until the
        // reply arrives.
        TestServer.await(() -> account.length() > 0);
        assertEquals("lisi@example.com", account.getText().toString());
        save(edit, "lisi@example.org");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server now returns the edited value under card_num, so the edit replaced the stored
        // entry.
        assertEquals("lisi@example.org", TestServer.app("UserAccount/ZFBInfo", "member_id", id).getJSONObject("show_data").getString("card_num"));
    }
}
