/*
 * Drives a withdrawal from a seeded balance of 500 to a seeded bank card, then checks the balance
 * left on the server. Each test picks the card by running the card-selection activity on the
 * intent the withdraw screen started and handing its result back. It then asks for 200 and
 * finishes through the confirmation dialog, by SMS code or by pay password. The user stored by
 * UserManger and the server's pay-password state must agree before the withdraw button is pressed,
 * because the two tests take different dialog paths from them.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.util.UserManger;
import com.linearlistview.LinearListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAccountWithDrawAtyTest {

    private static final String PHONE = "13800001407";
    /**
     * Member id the credit, the card and the balance lookups all refer to.
     */
    private String memberId;
    /**
     * Withdraw screen built fresh in setUp after the credit and the card exist.
     */
    private MineAccountWithDrawAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login(PHONE).getString("member_id");
        // Gives the member 500 to withdraw from; a successful 200 withdrawal leaves 300.00, and a
        // refused one leaves 500.00.
        TestServer.admin("credit", "member_id", memberId, "amount", "500");
        // Creates the single card that the selection list is expected to show.
        TestServer.b("users_account", "cards", "member_id", memberId, "mem_name", "李华", "card_num", "6222020200112233", "name", "工商银行");
        aty = Robolectric.buildActivity(MineAccountWithDrawAty.class).setup().get();
    }

    private void click(int id) {
        // Advances the main looper clock by two seconds so work scheduled within that window has
        // run before the click; the idle after the click runs what the click posted.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the card in MineAccountSelBankAty and hands it back, then asks to withdraw 200. */
    private void chooseCardAndWithdraw() {
        click(R.id.tv_mine_account_selBankName);
        // The card label starts the selection screen for a result; its intent is reused both to
        // build that screen and to deliver the result back.
        ShadowActivity.IntentForResult pick = shadowOf(aty).getNextStartedActivityForResult();
        MineAccountSelBankAty sel = Robolectric.buildActivity(MineAccountSelBankAty.class, pick.intent).setup().get();
        LinearListView cards = sel.findViewById(R.id.llv_listView);
        TestServer.await(() -> cards.getChildCount() == 1);
        // Clicking the only card row sets RESULT_OK and an intent, which are checked and then
        // passed to the withdraw screen.
        cards.getChildAt(0).performClick();
        Intent picked = shadowOf(sel).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(sel).getResultCode());
        shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // The label shows the bank name, four spaces and the card's last four digits in
        // parentheses; card 6222020200112233 gives (2233).
        assertEquals("工商银行    (2233)", ((TextView) aty.findViewById(R.id.tv_mine_account_selBankName)).getText().toString());
        ((EditText) aty.findViewById(R.id.et_mine_account_money)).setText("200");
        click(R.id.btn_mine_tx);
    }

    /**
     * Types into the code-or-password field of the confirmation dialog; no button is clicked
     * afterwards, and the tests next wait for a toast.
     */
    private void enter(String codeOrPassword) {
        ((EditText) Records.shown(R.id.edit_code_pwd)).setText(codeOrPassword);
    }

    /**
     * Reads available_predeposit from the account index reply, formatted with two decimals.
     */
    private String balance() {
        return TestServer.b("users_account", "index", "member_id", memberId).getJSONObject("show_data").getJSONObject("money").getString("available_predeposit");
    }

    @Test
    public void withoutAPayPasswordTheUserSetsOneThenWithdrawsBySmsCode() {
        chooseCardAndWithdraw();
        // The member has no pay password yet, so pressing withdraw shows this prompt instead of
        // the code dialog.
        assertEquals("您还没有设置支付密码", ((TextView) Records.shown(R.id.tv_content)).getText().toString());
        Records.shown(R.id.tv_sure).performClick();
        MineSetPayPwAty set = Robolectric.buildActivity(MineSetPayPwAty.class, shadowOf(aty).getNextStartedActivity()).setup().get();
        ((EditText) set.findViewById(R.id.et_set_paypw)).setText("135790");
        set.findViewById(R.id.tv_right_finish).performClick();
        TestServer.await(set::isFinishing);
        // After the new pay password is saved, the stored user's is_paypwd flag reads 1, which
        // lets the next withdraw press open the code dialog.
        assertEquals("1", UserManger.getUserInfo().getIs_paypwd());

        click(R.id.btn_mine_tx);
        // The hint masks the bound phone, keeping its first three and last four digits:
        // 13800001407 becomes 138****1407.
        assertEquals("发送验证码到绑定手机138****1407", ((EditText) Records.shown(R.id.edit_code_pwd)).getHint().toString());
        Records.shown(R.id.tv_send_code).performClick();
        TestServer.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Entering the code sent to the phone is enough to submit the request; 500 minus 200
        // leaves 300.00.
        enter(TestServer.code(PHONE));
        TestServer.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("300.00", balance());
    }

    @Test
    public void withdrawByPayPasswordAndAWrongOneIsRefused() {
        // Sets the pay password on the server and marks the stored user as having one, so the
        // withdraw dialog opens without the set-password prompt.
        TestServer.b("doctor_account", "account_zfmms", "member_id", memberId, "member_paypwd", "135790");
        UserInfo user = UserManger.getUserInfo();
        user.setIs_paypwd("1");
        UserManger.setUserInfo(user);
        chooseCardAndWithdraw();
        // Switches the dialog from SMS code to pay password, then cancels to show that a reopened
        // dialog starts from the code again.
        Records.shown(R.id.tv_sel_pay_way).performClick();
        Records.shown(R.id.imgv_cancle).performClick();
        click(R.id.btn_mine_tx); // a new dialog starts from the SMS code again
        Records.shown(R.id.tv_sel_pay_way).performClick();
        assertEquals("请输入支付密码", ((TextView) Records.shown(R.id.tv_pay_title)).getText().toString());

        // A wrong password is refused and nothing is deducted, so the balance stays at 500.00.
        enter("000000");
        TestServer.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("500.00", balance());
        // The right password on the same dialog then goes through and leaves 300.00.
        enter("135790");
        TestServer.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("300.00", balance());
    }
}
