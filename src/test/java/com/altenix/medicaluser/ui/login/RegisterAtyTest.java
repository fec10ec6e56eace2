/*
 * Exercises registration: a phone, an SMS code and a password create a member, log them in and
 * open MainActivity, while a missing code, a wrong code and an already registered phone each give
 * their own toast. setUp reaches RegisterAty the way a user does, tapping the register link on
 * LoginAty and building the register activity from the intent that screen started, so any extras
 * it passes are present. The helpers type into fields by id and press confirm with two seconds of
 * looper time.
 */
package com.altenix.medicaluser.ui.login;

import android.widget.EditText;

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
public class RegisterAtyTest {

    /**
     * A different number from the login tests and not seeded, so it starts unregistered.
     */
    private static final String PHONE = "13900000002";
    private RegisterAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.findViewById(R.id.ll_register).performClick();
        aty = Robolectric.buildActivity(RegisterAty.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) aty.findViewById(id)).setText(text);
    }

    private void register() {
        aty.findViewById(R.id.fbtn_register_sure).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void registersWithPhoneCodeAndPasswordThenGoesHome() {
        type(R.id.edit_input_phone, PHONE);
        aty.findViewById(R.id.tv_register_getCode).performClick();
        // The code button is only disabled once the request went through, so waiting for it
        // ensures TestServer.code has a code for this phone.
        TestServer.await(() -> !aty.findViewById(R.id.tv_register_getCode).isEnabled());
        type(R.id.editText_sms_code, TestServer.code(PHONE));
        type(R.id.editText_input_pw, "abc123");
        register();
        TestServer.await(aty::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserManger.isLogin());
        assertEquals(PHONE, UserManger.getUserInfo().getMember_mobile());
    }

    @Test
    public void registerErrors() {
        type(R.id.edit_input_phone, PHONE);
        // With both code and password empty, the error reported is the code one.
        register();
        assertEquals("短信验证不能为空", ShadowToast.getTextOfLatestToast());

        // No code was requested in this test, so this value cannot match and the server refuses
        // the registration.
        type(R.id.editText_sms_code, "000000");
        type(R.id.editText_input_pw, "abc123");
        register();
        TestServer.await(() -> "注册失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("注册失败，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManger.isLogin());

        // Seeding the same phone as a member makes the code request itself fail.
        TestServer.admin("member", "phone", PHONE, "password", "123456");
        aty.findViewById(R.id.tv_register_getCode).performClick();
        TestServer.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // Still enabled: the countdown does not start when sending the code is refused.
        assertTrue(aty.findViewById(R.id.tv_register_getCode).isEnabled());
    }
}
