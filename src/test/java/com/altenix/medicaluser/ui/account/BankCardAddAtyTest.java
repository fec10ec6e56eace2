/*
 * Tests adding a bank card along the path a user takes. submit opens AccountAddAty, taps its bank
 * entry and builds BankCardAddAty from the intent that tap started. It then fills holder, number
 * and bank name and taps the last toolbar child. bankCards counts the member's cards straight from
 * the server, so each test checks both the screen's reaction and what was stored.
 */
package com.altenix.medicaluser.ui.account;

import android.content.Intent;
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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankCardAddAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000003").getString("member_id");
    }

    /** Opens the form from AccountAddAty's 添加银行卡, fills it and taps 完成. */
    private BankCardAddAty submit(String number) {
        AccountAddAty add = Robolectric.buildActivity(AccountAddAty.class).setup().get();
        add.findViewById(R.id.tv_bank_add).performClick();
        Intent intent = shadowOf(add).getNextStartedActivity();
        BankCardAddAty aty = Robolectric.buildActivity(BankCardAddAty.class, intent).setup().get();
        ((EditText) aty.findViewById(R.id.et_bank_addName)).setText("张三");
        ((EditText) aty.findViewById(R.id.et_bank_addNum)).setText(number);
        ((EditText) aty.findViewById(R.id.et_bank_addBankName)).setText("工商银行");
        Toolbar toolbar = aty.findViewById(R.id.m_toolbar);
        // The toolbar's last child view is the 完成 action.
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        return aty;
    }

    private int bankCards() {
        return TestServer.app("UserAccount/cardsList", "member_id", memberId).getJSONObject("show_data").getJSONArray("bank_list").size();
    }

    @Test
    public void addsABankCardAndShowsCompletion() {
        BankCardAddAty aty = submit("6222020000001234");
        TestServer.await(aty::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // On success the form finishes and starts AccountAddCompleteAty.
        assertEquals(AccountAddCompleteAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, bankCards());
    }

    @Test
    public void tooShortCardNumberIsRefused() {
        // Fifteen digits, one fewer than the accepted 16-digit number.
        BankCardAddAty aty = submit("622202000000123");
        // The screen rejects the number with a toast and stays open. The server count of 0 shows
        // nothing was stored.
        assertEquals("银行卡号格式错误，请输入大于16位且小于22位卡号", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
        assertEquals(0, bankCards());
    }
}
