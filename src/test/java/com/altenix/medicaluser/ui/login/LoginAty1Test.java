/*
 * Tests the second login screen against a test server seeded with one member. Password login and
 * SMS-code login, switched by the SwitchButton, must both finish the screen and start the main
 * activity. They must also leave UserManger logged in with the member's phone. An empty account, a
 * wrong password and a wrong code each leave the screen open with a toast.
 */
package com.altenix.medicaluser.ui.login;

import android.widget.EditText;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.MainActivity;
import com.altenix.medicaluser.util.UserManger;
import com.suke.widget.SwitchButton;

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
public class LoginAty1Test {

    private static final String PHONE = "13800000002";
    private LoginAty1 aty;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.admin("member", "phone", PHONE, "password", "123456");
        aty = Robolectric.buildActivity(LoginAty1.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) aty.findViewById(id)).setText(text);
    }

    /**
     * Two seconds of clock are idled before each click, so repeated clicks on the same button are
     * never closer than that; the idle after runs what the click posted.
     */
    private void click(int id) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void awaitMain() {
        // Both login ways end in awaitMain, so either must reach the same stored state.
        TestServer.await(() -> aty.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PHONE, UserManger.getUserInfo().getMember_mobile());
        assertTrue(UserManger.isLogin());
    }

    @Test
    public void accountAndPasswordLogIn() {
        type(R.id.et_login_account, PHONE);
        type(R.id.et_login_password, "123456");
        click(R.id.btn_login_login);
        awaitMain();
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        ((SwitchButton) aty.findViewById(R.id.sb_login_way)).setChecked(true);
        type(R.id.et_login_phone, PHONE);
        click(R.id.tv_login_getCode);
        // The code is read from the server only after the sent toast, so it is the code this
        // request produced.
        TestServer.await(() -> "验证码已经发送到手机".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.et_login_code, TestServer.code(PHONE));
        click(R.id.btn_login_login);
        awaitMain();
    }

    @Test
    public void wrongInputShowsMessages() {
        // The empty-account toast is asserted directly, with no wait.
        click(R.id.btn_login_login);
        assertEquals("帐号不能为空", ShadowToast.getTextOfLatestToast());

        type(R.id.et_login_account, PHONE);
        type(R.id.et_login_password, "wrong");
        click(R.id.btn_login_login);
        TestServer.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());

        ((SwitchButton) aty.findViewById(R.id.sb_login_way)).setChecked(true);
        type(R.id.et_login_phone, PHONE);
        // The code is typed without one being requested on this switch, and the server answers
        // with its own message.
        type(R.id.et_login_code, "000000");
        click(R.id.btn_login_login);
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
    }

    @Test
    public void forgotPasswordAndRegisterOpenTheirScreens() {
        // Each link only starts its screen; the started intent is read right after each click so
        // the two are not mixed up.
        click(R.id.tv_login_forgetPW);
        assertEquals(ForGetPWAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        click(R.id.btn_login_register);
        assertEquals(RegisterAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }
}
