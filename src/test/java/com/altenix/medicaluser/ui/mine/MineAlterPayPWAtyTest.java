/*
 * Changes the pay password of a logged-in member with an SMS code, starting from the account
 * manager screen's intent. The fill helper types code, new password and repeat, then presses save,
 * and the tests read toasts and the server's is_paypwd flag. A mismatched repeat is refused on the
 * screen itself, while a wrong code is refused only after the server replies, so only that case
 * has to be waited for.
 */
package com.altenix.medicaluser.ui.mine;

import android.widget.EditText;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAlterPayPWAtyTest {

    private static final String PHONE = "13800001408";
    private String memberId;
    private MineAlterPayPWAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login(PHONE).getString("member_id");
        // Clicking the change-pay-password row starts the screen under test; the captured intent
        // builds it.
        MineAccountManagerAty manager = Robolectric.buildActivity(MineAccountManagerAty.class).setup().get();
        manager.findViewById(R.id.rl_mine_accountAlertPW).performClick();
        ShadowLooper.idleMainLooper();
        aty = Robolectric.buildActivity(MineAlterPayPWAty.class, shadowOf(manager).getNextStartedActivity()).setup().get();
    }

    private void fill(String code, String password, String again) {
        ((EditText) aty.findViewById(R.id.et_alter_codeContent)).setText(code);
        ((EditText) aty.findViewById(R.id.et_alter_pw)).setText(password);
        ((EditText) aty.findViewById(R.id.et_alter_againPW)).setText(again);
        // Advances the looper clock two seconds before save so earlier scheduled work has run,
        // then idles to run what the click posted.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(R.id.tv_right_finish).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void payPasswordIsChangedWithAnSmsCode() {
        aty.findViewById(R.id.tv_alter_code).performClick();
        TestServer.await(() -> "验证码已发送至138****1408".equals(ShadowToast.getTextOfLatestToast()));
        fill(TestServer.code(PHONE), "246810", "246810");
        TestServer.await(aty::isFinishing);
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        // After the change the member page reports is_paypwd as 1, read straight from the server.
        assertEquals("1", TestServer.b("users_page", "index", "member_id", memberId).getJSONObject("show_data").getString("is_paypwd"));
    }

    @Test
    public void mismatchAndAWrongCodeKeepTheScreen() {
        // The mismatch toast is there right after save, so this check needs no server reply.
        fill("123456", "246810", "246811");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // A wrong code passes the local checks and is refused by the server; the screen stays
        // open.
        fill("000000", "246810", "246810");
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
    }
}
