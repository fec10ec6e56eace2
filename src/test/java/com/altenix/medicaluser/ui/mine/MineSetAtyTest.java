/*
 * Drives MineSetAty against TestServer: the sound and vibration switches saved on the server, the
 * cache size and its clearing, dialling the service phone, the update check and logging out.
 * open() waits until the service phone text arrives, which marks the end of the screen's first
 * server load. click() idles the looper around each tap so dialogs and toasts have appeared before
 * they are read. Records.shown finds the confirm dialog's views, and setting() reads back what the
 * server stored.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.login.LoginAty1;
import com.altenix.medicaluser.util.UserManger;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineSetAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800001410").getString("member_id");
    }

    private static MineSetAty open() {
        MineSetAty aty = Robolectric.buildActivity(MineSetAty.class).setup().get();
        // The service phone text is empty until the server answers, so a non-empty text shows that
        // the first load is done; the second open() in the switch test depends on this to read the
        // stored switch state.
        TestServer.await(() -> ((TextView) aty.findViewById(R.id.tv_person_set_callPhone)).getText().length() > 0);
        return aty;
    }

    private static void click(MineSetAty aty, int id) {
        // The two-second idle before the tap runs delayed work still pending, and the plain idle
        // after it runs what the tap posted, such as showing a dialog, so Records.shown can find
        // its views.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String setting(String key) {
        // Each call asks the server afresh and reads one key from show_data, so it serves both as
        // the polling condition and as the final assertion.
        return TestServer.b("doctor_page", "set", "member_id", memberId).getJSONObject("show_data").getString(key);
    }

    @Test
    public void soundAndVibrationSwitchesAreKeptOnTheServer() {
        MineSetAty aty = open();
        SwitchButton sound = aty.findViewById(R.id.sb_person_set_sound);
        SwitchButton shake = aty.findViewById(R.id.sb_person_set_shake);
        assertEquals(true, sound.isChecked());
        // Turning both switches off is expected to store "2" under sound and vibrates.
        sound.setChecked(false);
        shake.setChecked(false);
        // The switches reach the server asynchronously, so the test polls until both keys read "2"
        // before it asserts.
        TestServer.await(() -> "2".equals(setting("sound")) && "2".equals(setting("vibrates")));
        assertEquals("2", setting("sound"));
        assertEquals("2", setting("vibrates"));

        // A new MineSetAty starts without the first screen's state, so its unchecked switches can
        // only come from what the server kept.
        MineSetAty again = open();
        assertFalse(((SwitchButton) again.findViewById(R.id.sb_person_set_sound)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.sb_person_set_shake)).isChecked());
    }

    @Test
    public void cacheIsClearedAndServicePhoneIsDialled() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        // 2048 zero bytes in page.html make the cache size something other than the empty value
        // "0.0B".
        Files.write(cached.toPath(), new byte[2048]);
        MineSetAty aty = open();
        TextView size = aty.findViewById(R.id.tv_set_cacheSize);
        assertNotEquals("0.0B", size.getText().toString());
        click(aty, R.id.tv_set_cacheSize);
        assertEquals("是否清理缓存", ((TextView) Records.shown(R.id.tv_content)).getText().toString());
        // No await follows the confirm tap, so clearing the files, updating the size text and
        // showing the toast all happen within that click.
        Records.shown(R.id.tv_sure).performClick();
        assertEquals("0.0B", size.getText().toString());
        assertEquals("缓存清理完毕", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        assertEquals("023-68886888", ((TextView) aty.findViewById(R.id.tv_person_set_callPhone)).getText().toString());
        click(aty, R.id.tv_person_set_callPhone);
        assertEquals("呼叫:023-68886888", ((TextView) Records.shown(R.id.tv_content)).getText().toString());
        Records.shown(R.id.tv_sure).performClick();
        Intent dial = shadowOf(aty).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:023-68886888", dial.getDataString());
    }

    /**
     * Returns the first showing AlertDialog that is not a ProgressDialog, or null. ProgressDialog
     * extends AlertDialog, and a progress dialog may still be showing during the update check.
     */
    private static AlertDialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog) && d.isShowing()) return (AlertDialog) d;
        }
        return null;
    }

    @Test
    public void updateCheckSaysUpToDateOrOffersTheNewVersion() {
        MineSetAty aty = open();
        click(aty, R.id.rl_person_updateVersions);
        TestServer.await(() -> "已是最新版本!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已是最新版本!", ShadowToast.getTextOfLatestToast());

        // Raising the server's version entry makes the same click take the other branch: it shows
        // the new-version dialog instead of the toast.
        TestServer.admin("version", "versionCode", "2", "bbh", "1.1");
        click(aty, R.id.rl_person_updateVersions);
        TestServer.await(() -> offer() != null);
        assertEquals("有新的版本", shadowOf(offer()).getTitle().toString());
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() {
        MineSetAty aty = open();
        click(aty, R.id.btn_person_exit_login);
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(LoginAty1.class.getName(), next.getComponent().getClassName());
        // Exact equality requires both NEW_TASK and CLEAR_TASK and no other flag on the login
        // intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(UserManger.isLogin());
        // Logging out leaves a user info object whose member_id is null.
        assertNull(UserManger.getUserInfo().getMember_id());
    }
}
