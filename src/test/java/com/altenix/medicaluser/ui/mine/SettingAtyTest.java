/*
 * Tests SettingAty: its service phone, version name and cache size, clearing the cache, dialling,
 * the update check, opening the password screen and logging out. Every confirmation goes through a
 * MaterialDialog, and confirm() presses its positive button. setUp logs in, writes a known file
 * into the app's cache folder on external storage and only then builds the activity, so the first
 * cache size it shows can be predicted.
 */
package com.altenix.medicaluser.ui.mine;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.account.AlterLoginPwAty;
import com.altenix.medicaluser.ui.login.LoginAty;
import com.altenix.medicaluser.util.UserManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingAtyTest {

    private SettingAty aty;
    private File cache;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("13800000082");
        // External storage must report mounted before setup() runs the activity's creation, which
        // is when the cache folder under it is measured.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        cache = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/cache");
        cache.mkdirs();
        // 2048 bytes is 2048 / 1024 = 2 KB, shown as the "2.00KB" asserted below.
        Files.write(new File(cache, "img.jpg").toPath(), new byte[2048]);
        aty = Robolectric.buildActivity(SettingAty.class).setup().get();
    }

    private TextView text(int id) {
        return aty.findViewById(id);
    }

    /**
     * Reads the latest dialog, so it must be called straight after the tap that opened the
     * MaterialDialog; any other dialog type throws ClassCastException.
     */
    private void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void showsServicePhoneVersionAndCacheAndClearsIt() {
        // The phone number comes from the server, so the test waits for it before asserting the
        // other texts.
        TestServer.await(() -> text(R.id.tv_person_set_callPhone).getText().toString().equals("023-68886888"));
        assertEquals("023-68886888", text(R.id.tv_person_set_callPhone).getText().toString());
        assertEquals("当前版本: 1.0", text(R.id.tv_version_name).getText().toString());
        assertEquals("2.00KB", text(R.id.tv_set_cacheSize).getText().toString());

        text(R.id.tv_set_cacheSize).performClick();
        confirm();
        // This screen shows an empty cache as "0.0k", not the "0.0B" of MineSetAty.
        assertEquals("0.0k", text(R.id.tv_set_cacheSize).getText().toString());
        assertEquals("缓存清理完毕", ShadowToast.getTextOfLatestToast());
        // Clearing removes the whole cache directory, not just the file written in setUp.
        assertFalse(cache.exists());

        text(R.id.tv_person_set_callPhone).performClick();
        confirm();
        Intent dial = shadowOf(aty).getNextStartedActivity();
        assertEquals("tel:023-68886888", dial.getDataString());

        aty.findViewById(R.id.rl_person_updateVersions).performClick();
        // The server's version is left as it is, so the check ends in the up-to-date toast.
        TestServer.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        aty.findViewById(R.id.rl_person_alterPW).performClick();
        assertEquals(AlterLoginPwAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        aty.findViewById(R.id.fbtn_exit_login).performClick();
        confirm();
        Intent login = shadowOf(aty).getNextStartedActivity();
        assertEquals(LoginAty.class.getName(), login.getComponent().getClassName());
        // Only the CLEAR_TASK bit is checked here, so other flags may be set too.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserManger.isLogin());
        // Either a null id or an empty id counts as logged out.
        assertTrue(UserManger.getId() == null || UserManger.getId().isEmpty());
        assertTrue(aty.isFinishing());
    }
}
