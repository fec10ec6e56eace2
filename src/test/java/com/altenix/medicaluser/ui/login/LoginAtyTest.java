/*
 * Drives the login screen under Robolectric against TestServer: password login, its input check
 * and server error, SMS-code login with the resend countdown, and the WeChat button with no client
 * installed. Each test starts the server, seeds one member with a known phone and password, then
 * builds a fresh LoginAty. The helpers fill fields by view id, press confirm and let the main
 * looper run, then read the class of the activity LoginAty started. Where the outcome depends on a
 * server reply, the test passes TestServer.await the condition its asserts rely on before
 * checking.
 */
package com.altenix.medicaluser.ui.login;

import android.widget.EditText;
import android.widget.TextView;

import com.altenix.medicaluser.GuideAty;
import com.altenix.medicaluser.MainActivity;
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
public class LoginAtyTest {

    /**
     * Eleven digits, the length the screen's own validation toast asks for, and the phone of the
     * member seeded in setUp.
     */
    private static final String PHONE = "13800000001";
    private LoginAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        // Seeded before the activity is built, so every test logs in as an existing member whose
        // password is 123456.
        TestServer.admin("member", "phone", PHONE, "password", "123456");
        aty = Robolectric.buildActivity(LoginAty.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) aty.findViewById(id)).setText(text);
    }

    private void login() {
        aty.findViewById(R.id.fbtn_login_sure).performClick();
        // Two seconds of main-looper time lets posted callbacks and delayed UI work after the
        // click run before the test reads toasts or state.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private String next() {
        return shadowOf(aty).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void passwordLoginOpensTheGuideOnFirstOpen() {
        // The password tests tap this first; the SMS test leaves the screen in its initial mode
        // and fills the code field instead.
        aty.findViewById(R.id.tv_pw_login).performClick();
        type(R.id.edit_input_account, PHONE);
        type(R.id.edit_input_password, "123456");
        login();
        TestServer.await(aty::isFinishing);

        // firstOpen is left at its default here and the screen routes to GuideAty; the SMS test
        // sets it to false and gets MainActivity instead.
        assertEquals(GuideAty.class.getName(), next());
        assertTrue(UserManger.isLogin());
        assertEquals(PHONE, UserManger.getUserInfo().getMember_mobile());
    }

    @Test
    public void passwordLoginErrors() {
        aty.findViewById(R.id.tv_pw_login).performClick();
        type(R.id.edit_input_password, "123456");
        // The account field is still empty, so the phone check rejects the attempt with this
        // toast.
        login();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());

        type(R.id.edit_input_account, PHONE);
        type(R.id.edit_input_password, "654321");
        login();
        TestServer.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the screen open and stores no session.
        assertFalse(aty.isFinishing());
        assertFalse(UserManger.isLogin());
    }

    @Test
    public void smsCodeLoginCountsDownThenGoesHome() {
        UserManger.setFirstOpen(false);
        type(R.id.edit_input_account, PHONE);
        TextView getCode = aty.findViewById(R.id.tv_login_getCode);
        getCode.performClick();
        // The code button turns disabled once sending succeeds; the extra two seconds then advance
        // the countdown so the label shows the seconds left before resend.
        TestServer.await(() -> !getCode.isEnabled());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(getCode.getText().toString().endsWith("s重发"));

        // TestServer.code gives the code issued to this phone, so the login uses the code the
        // server actually sent.
        type(R.id.edit_input_code, TestServer.code(PHONE));
        login();
        TestServer.await(aty::isFinishing);
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(UserManger.isLogin());
    }

    @Test
    public void weChatSignInReportsTheAppIsNotInstalled() {
        aty.findViewById(R.id.imgv_wx_login).performClick();
        // Robolectric has no WeChat client, so the tap gives this toast and the screen stays open.
        assertEquals("失败：没有安装应用", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
    }
}
