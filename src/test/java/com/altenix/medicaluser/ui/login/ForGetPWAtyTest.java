/*
 * Tests password reset reached from the login screen. setUp creates a member with a known phone on
 * the test server, opens the reset screen from the intent login started and types the phone.
 * submit fills the code and both passwords, then clicks the toolbar's submit text. getCode
 * requests a code and waits for its button to be disabled. The happy path then logs in on the
 * original screen with the new password.
 */
package com.altenix.medicaluser.ui.login;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.util.UserManger;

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
public class ForGetPWAtyTest {

    private static final String PHONE = "13600000004";
    private LoginAty login;
    private ForGetPWAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        // The account must exist on the server before the reset; its old password is never used by
        // these tests.
        TestServer.admin("member", "phone", PHONE, "password", "123456");
        login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.findViewById(R.id.tv_forget_pw).performClick();
        aty = Robolectric.buildActivity(ForGetPWAty.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) aty.findViewById(R.id.et_forget_phone)).setText(PHONE);
    }

    private void submit(String code, String password, String again) {
        ((EditText) aty.findViewById(R.id.et_forget_code)).setText(code);
        ((EditText) aty.findViewById(R.id.et_forget_pw)).setText(password);
        ((EditText) aty.findViewById(R.id.et_forget_againPW)).setText(again);
        // The submit action is found among the toolbar's children by its text and clicked.
        Toolbar toolbar = aty.findViewById(R.id.m_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView && "提交".contentEquals(((TextView) toolbar.getChildAt(i)).getText())) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private void getCode() {
        aty.findViewById(R.id.tv_forget_code).performClick();
        TestServer.await(() -> !aty.findViewById(R.id.tv_forget_code).isEnabled());
    }

    @Test
    public void resetsThePasswordThenLogsInWithTheNewOne() {
        getCode();
        submit(TestServer.code(PHONE), "newpw88", "newpw88");
        TestServer.await(aty::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.tv_pw_login).performClick();
        ((EditText) login.findViewById(R.id.edit_input_account)).setText(PHONE);
        ((EditText) login.findViewById(R.id.edit_input_password)).setText("newpw88");
        login.findViewById(R.id.fbtn_login_sure).performClick();
        // Logging in with the new password afterwards shows that the server kept it, not just that
        // the reset screen closed.
        TestServer.await(login::isFinishing);
        assertTrue(UserManger.isLogin());
    }

    @Test
    public void resetErrors() {
        // An empty code is refused straight away, so the assertion needs no wait.
        submit("", "newpw88", "newpw88");
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());

        getCode();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A valid code is sent with mismatched passwords, so the mismatch alone causes the refusal
        // and the screen stays open.
        submit(TestServer.code(PHONE), "newpw88", "newpw99");
        TestServer.await(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
    }
}
