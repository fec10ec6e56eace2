/*
 * Tests binding a phone to a social login that has no phone yet. setUp builds the login screen and
 * then the bind screen with the extras the login screen would pass. The login screen is kept so
 * the test can see it close too. The first test requests a code, enters the one the test server
 * issued, confirms and expects the main screen with the member named after the screen name. The
 * second presses back and confirms the dialog.
 */
package com.altenix.medicaluser.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.altenix.medicaluser.MainActivity;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.util.UserManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneAtyTest {

    private static final String PHONE = "13700000003";
    private LoginAty login;
    private BindPhoneAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        login = Robolectric.buildActivity(LoginAty.class).setup().get();
        // the extras LoginAty.initWXAuthInfo passes for an openid with no phone bound
        Intent intent = new Intent(login, BindPhoneAty.class)
                .putExtra("openID", "wx-openid-1")
                .putExtra("screenName", "微信小明")
                .putExtra("profileImageUrl", "");
        aty = Robolectric.buildActivity(BindPhoneAty.class, intent).setup().get();
    }

    @Test
    public void bindsAPhoneThenGoesHome() {
        ((EditText) aty.findViewById(R.id.edit_input_account)).setText(PHONE);
        aty.findViewById(R.id.tv_login_getCode).performClick();
        // A disabled code button is taken as the sign that the request has gone out, before the
        // code is read from the server.
        TestServer.await(() -> !aty.findViewById(R.id.tv_login_getCode).isEnabled());
        ((EditText) aty.findViewById(R.id.edit_input_code)).setText(TestServer.code(PHONE));
        aty.findViewById(R.id.fbtn_login_sure).performClick();
        TestServer.await(aty::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        // Binding also finishes the login screen built in setUp, which is why that screen is kept
        // in a field.
        assertTrue(login.isFinishing());
        assertTrue(UserManger.isLogin());
        assertEquals("微信小明", UserManger.getUserInfo().getMember_name());
    }

    @Test
    public void backAsksBeforeDroppingTheLogin() {
        // Back shows a confirm dialog first; the screen finishes only after its positive button is
        // clicked.
        aty.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(aty.isFinishing());
    }
}
