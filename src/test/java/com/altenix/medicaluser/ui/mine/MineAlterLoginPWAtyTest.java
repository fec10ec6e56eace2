/*
 * Changes the login password of a logged-in member with an SMS code and proves the change by
 * logging in with the new and the old password. The screen is opened from the settings screen
 * using the intent that screen starts, so the test also covers that entry. The fill helper types
 * code, password and repeat, then presses the finish button. The password length and the match
 * between the two entries are checked before anything reaches the server.
 */
package com.altenix.medicaluser.ui.mine;

import android.widget.EditText;
import android.widget.TextView;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAlterLoginPWAtyTest {

    private static final String PHONE = "13800001409";
    private MineAlterLoginPWAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login(PHONE);
        // Clicking the change-password row starts the screen under test; its intent is captured
        // and used to build it.
        MineSetAty set = Robolectric.buildActivity(MineSetAty.class).setup().get();
        set.findViewById(R.id.rl_person_alterPW).performClick();
        ShadowLooper.idleMainLooper();
        aty = Robolectric.buildActivity(MineAlterLoginPWAty.class, shadowOf(set).getNextStartedActivity()).setup().get();
    }

    /**
     * Types all three fields and then presses save; both tests go through it, with valid or
     * invalid values.
     */
    private void fill(String code, String password, String again) {
        ((EditText) aty.findViewById(R.id.et_alter_codeContent)).setText(code);
        ((EditText) aty.findViewById(R.id.et_alter_pw)).setText(password);
        ((EditText) aty.findViewById(R.id.et_alter_againPW)).setText(again);
        // Advances the looper clock two seconds before pressing save so earlier scheduled work has
        // run; the idle after the click runs what it posted.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(R.id.tv_right_finish).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Logs in straight against the server and returns the reply status, which is 200 for accepted
     * and 500 for refused in the test below.
     */
    private static int login(String password) {
        return TestServer.b("login", "login", "seller_name", PHONE, "password", password, "type", "1").getIntValue("status");
    }

    @Test
    public void loginPasswordIsChangedWithAnSmsCode() {
        assertEquals("修改密码", ((TextView) aty.findViewById(R.id.tv_center_title)).getText().toString());
        aty.findViewById(R.id.tv_alter_code).performClick();
        // The toast names the masked phone, first three and last four digits kept.
        TestServer.await(() -> "验证码已发送至138****1409".equals(ShadowToast.getTextOfLatestToast()));
        fill(TestServer.code(PHONE), "newpass88", "newpass88");
        TestServer.await(aty::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password is accepted and the old password 123456 is now refused.
        assertEquals(200, login("newpass88"));
        assertEquals(500, login("123456"));
    }

    @Test
    public void tooShortOrMismatchedPasswordIsRefused() {
        // A five-character password is under the six-character minimum named in the toast.
        fill("123456", "12345", "12345");
        assertEquals("密码不能少于6位多于22位", ShadowToast.getTextOfLatestToast());
        fill("123456", "newpass88", "newpass89");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the screen; only the back arrow does.
        assertFalse(aty.isFinishing());
        aty.findViewById(R.id.iv_back).performClick();
        assertTrue(aty.isFinishing());
    }
}
