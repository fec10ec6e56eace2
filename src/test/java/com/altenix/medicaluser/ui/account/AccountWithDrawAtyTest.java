/*
 * Runs the withdrawal screen end to end against TestServer. setUp logs a phone in, credits 100 to
 * it through the admin call and registers one bank card, so every test starts with a default card
 * and 100.00 available. open builds the activity and waits for the card label to fill. withdraw
 * drives the amount field, the confirm button, the SMS dialog and the on-screen keypad. account
 * reads the balance and order list back from the server, so each test checks what the screen
 * really stored. Every UI step that depends on a server reply is followed by TestServer.await on a
 * visible condition.
 */
package com.altenix.medicaluser.ui.account;

import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountWithDrawAtyTest {

    private static final String PHONE = "13800000005";
    /**
     * Set in setUp and used by account() and the extra card registration to address this member's
     * data on the server.
     */
    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login(PHONE).getString("member_id");
        // A starting balance of 100 gives the expected results: 70.00 after withdrawing 30, and
        // 100.00 when the withdrawal is refused.
        TestServer.admin("credit", "member_id", memberId, "amount", "100");
        TestServer.app("UserAccount/cards", "member_id", memberId, "mem_name", "张三", "card_num", "6222020000001234", "name", "工商银行");
    }

    /** Opens the screen as AccountAty's 提现 does and waits for the default card. */
    private static AccountWithDrawAty open() {
        AccountWithDrawAty aty = Robolectric.buildActivity(AccountWithDrawAty.class).setup().get();
        TextView bank = aty.findViewById(R.id.tv_mine_account_selBankName);
        // The label fills only after the card request returns, and callers read or change it right
        // away, so open must not return before then.
        TestServer.await(() -> bank.length() > 0);
        return aty;
    }

    /** Enters the amount, taps 确认退款, sends the SMS code and types the code (or a wrong one) on the keypad. */
    private static void withdraw(AccountWithDrawAty aty, String amount, boolean rightCode) {
        ((EditText) aty.findViewById(R.id.et_mine_account_money)).setText(amount);
        aty.findViewById(R.id.fbtn_with_draw).performClick();
        // With a non-empty amount the confirm button opens the code dialog, and the assert stops
        // the test early if a validation toast was shown instead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.tv_send_code).isShown());
        dialog.findViewById(R.id.tv_send_code).performClick();
        TestServer.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // getOnKeyboardActionListener is protected on KeyboardView, so it is called by reflection
        // to feed digits straight to the screen's key handler without laying out or touching key
        // areas.
        KeyboardView.OnKeyboardActionListener keypad = ReflectionHelpers.callInstanceMethod(
                dialog.findViewById(R.id.keyboard_view), "getOnKeyboardActionListener");
        String code = TestServer.code(PHONE);
        // Chooses a code that is sure to differ from the real one: "000000", or "111111" if the
        // real code happens to be "000000".
        if (!rightCode) code = "000000".equals(code) ? "111111" : "000000";
        for (char digit : code.toCharArray()) {
            // Each digit is passed as its char value, e.g. 51 for '3', both as the primary code
            // and in the codes array. No submit tap follows, so callers wait for the outcome after
            // the last digit.
            keypad.onKey(digit, new int[]{digit});
        }
    }

    private JSONObject account() {
        // Returns the server's show_data for this member. The tests read
        // money.available_predeposit and the order array from it.
        return TestServer.app("UserAccount/index", "member_id", memberId, "type", "2").getJSONObject("show_data");
    }

    @Test
    public void withdrawsToThePickedCardWithAnSmsCode() {
        // A second card gives the chooser two rows. The label assertion below shows the first
        // registered card stays the default.
        TestServer.app("UserAccount/cards", "member_id", memberId, "mem_name", "张三", "card_num", "6217000000005678", "name", "建设银行");
        AccountWithDrawAty aty = open();
        TextView bank = aty.findViewById(R.id.tv_mine_account_selBankName);
        // The label is the bank name, four spaces, then the last four digits of the card in
        // parentheses.
        assertEquals("工商银行    (1234)", bank.getText().toString());

        aty.findViewById(R.id.rl_sel_bank).performClick();
        Intent pick = shadowOf(aty).getNextStartedActivity();
        // The chooser is built from the intent the click started, so it receives exactly the
        // extras the screen sent.
        AccountChooseBankAty choose = Robolectric.buildActivity(AccountChooseBankAty.class, pick).setup().get();
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        assertTrue(choose.isFinishing());
        // Separately built activities do not pass results to each other here, so the chooser's
        // result code and intent are handed back to aty under the original request intent.
        shadowOf(aty).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("建设银行    (5678)", bank.getText().toString());

        withdraw(aty, "30", true);
        // The screen finishing is the signal that the server accepted the withdrawal.
        TestServer.await(aty::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("70.00", account().getJSONObject("money").getString("available_predeposit"));
        // The order entry stores the bank name and last four digits with no spaces, unlike the
        // on-screen label.
        assertEquals("建设银行(5678)", account().getJSONArray("order").getJSONObject(0).getString("member_names"));
    }

    @Test
    public void emptyAmountAndWrongCodeAreRefused() {
        AccountWithDrawAty aty = open();
        // No amount was entered, so the screen refuses locally with a toast and opens no dialog.
        aty.findViewById(R.id.fbtn_with_draw).performClick();
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());

        // Moves the main looper two seconds so delayed work from the first tap has run before the
        // second attempt.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        withdraw(aty, "30", false);
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
        // The balance is still 100.00, which shows the wrong code deducted nothing.
        assertEquals("100.00", account().getJSONObject("money").getString("available_predeposit"));
    }
}
