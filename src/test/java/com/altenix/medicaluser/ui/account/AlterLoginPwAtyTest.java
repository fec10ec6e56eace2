/*
 * Drives the change-password screen. setUp logs a phone in and opens the activity. submit fills
 * the code and both password fields with the same value, then taps the toolbar action that
 * Screens.menu returns. login checks the outcome by calling the login API directly and returning
 * its status. One test requests a code, checks the resend countdown, submits the real code and
 * confirms only the new password works. The other submits a code that cannot match and expects the
 * server's message while the screen stays open.
 */
package com.altenix.medicaluser.ui.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.mine.Screens;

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

@RunWith(RobolectricTestRunner.class)
public class AlterLoginPwAtyTest {

    private static final String PHONE = "13800000083";
    private AlterLoginPwAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login(PHONE);
        aty = Robolectric.buildActivity(AlterLoginPwAty.class).setup().get();
    }

    private void submit(String code, String password) {
        ((EditText) aty.findViewById(R.id.et_alter_codeContent)).setText(code);
        ((EditText) aty.findViewById(R.id.et_alter_pw)).setText(password);
        ((EditText) aty.findViewById(R.id.et_alter_againPW)).setText(password);
        // Both password fields get the same value, so the submission cannot fail on a confirmation
        // mismatch.
        Screens.menu((Toolbar) aty.findViewById(R.id.m_toolbar)).performClick();
    }

    private int login(String password) {
        // The tests treat status 200 as an accepted login and 500 as a refused one.
        return TestServer.app("Register/login", "phone", PHONE, "password", password, "type", "3").getIntValue("status");
    }

    @Test
    public void changesThePasswordWithAnSmsCode() {
        assertEquals("修改密码", ((TextView) aty.findViewById(R.id.tv_center_title)).getText().toString());
        assertEquals(View.GONE, aty.findViewById(R.id.iv_back).getVisibility()); // B's own back and 提交
        assertEquals(View.GONE, aty.findViewById(R.id.tv_right_finish).getVisibility());
        TextView getCode = aty.findViewById(R.id.tv_alter_code);
        getCode.performClick();
        TestServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Two seconds into the countdown the button must be disabled and show remaining seconds
        // ending in "s重发".
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s重发"));

        submit(TestServer.code(PHONE), "654321");
        TestServer.await(aty::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, login("654321"));
        // The server now refuses 123456, so the change replaced that password instead of adding
        // one.
        assertEquals(500, login("123456"));
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        aty.findViewById(R.id.tv_alter_code).performClick();
        TestServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Sends "000000", or "111111" if the real code is "000000", so the code never matches.
        submit("000000".equals(TestServer.code(PHONE)) ? "111111" : "000000", "654321");
        // Waits until the toast is no longer the send confirmation, meaning the submit reply has
        // arrived.
        TestServer.await(() -> !"验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
    }
}
