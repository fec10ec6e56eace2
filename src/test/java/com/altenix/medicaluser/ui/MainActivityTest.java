/*
 * Checks the tabbed MainActivity with a member logged in. Tab buttons switch the fragment shown,
 * the unread count drives a badge, and an update offer appears only for a newer server version.
 * offer scans every dialog shown during the test, not just the latest screen's.
 */
package com.altenix.medicaluser.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.index.IndexFgt;
import com.altenix.medicaluser.ui.message.MessageFgt;
import com.altenix.medicaluser.ui.mine.MineFgt1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800000003");
    }

    /**
     * One second of looper time runs the tasks posted while the screen set up.
     */
    private static MainActivity start() {
        MainActivity aty = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return aty;
    }

    /** The one tab shown: the tabs left are hidden. */
    private static Class<?> shownTab(MainActivity aty) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : aty.getSupportFragmentManager().getFragments()) {
            // Tabs switch by hiding the others, so every added fragment stays in the manager.
            if (!f.isHidden()) shown.add(f.getClass());
        }
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    private static void tab(MainActivity aty, int id) {
        aty.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabsOpenOnHomeAndSwitchWithUnreadBadge() {
        MainActivity aty = start();
        assertEquals(IndexFgt.class, shownTab(aty));
        tab(aty, R.id.radiobtn_message);
        assertEquals(MessageFgt.class, shownTab(aty));
        tab(aty, R.id.radiobtn_mine);
        assertEquals(MineFgt1.class, shownTab(aty));
        tab(aty, R.id.radiobtn_index);
        assertEquals(IndexFgt.class, shownTab(aty));

        View badge = aty.findViewById(R.id.rl_msg_countFrame);
        assertEquals(View.GONE, badge.getVisibility());
        // Called directly, as the unread-message source would call it, with no server message
        // behind it.
        aty.iUnReadMessageObserver.onCountChanged(3);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", ((TextView) aty.findViewById(R.id.tv_msg_count)).getText().toString());
    }

    /** The update offer: the last plain AlertDialog shown (the loaders are ProgressDialogs). */
    private static AlertDialog offer() {
        AlertDialog offer = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Matching the exact class leaves out ProgressDialog and other subclasses; the last
            // match wins.
            if (d.getClass() == AlertDialog.class) offer = (AlertDialog) d;
        }
        return offer;
    }

    @Test
    public void updateCheckIsSilentWhenUpToDate() throws Exception {
        MainActivity aty = start();
        // The title filling in shows the screen's replies are arriving. The extra 300 ms and drain
        // give a version reply time to show a dialog, if it were going to.
        TestServer.await(() -> ((TextView) aty.findViewById(R.id.tv_title_1)).getText().length() > 0);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(offer());

        TestServer.admin("version", "versionCode", "2", "bbh", "1.1");
        // The earlier screen stays as it is; offer looks across every dialog shown in this test.
        start();
        TestServer.await(() -> offer() != null);
        assertEquals("有新的版本", shadowOf(offer()).getTitle().toString());
        assertEquals("以后再说", offer().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void forcedUpdateOffersOnlyCancelOrUpdate() {
        // type 1 makes the offer forced, so its negative button reads 取消 instead of 以后再说.
        TestServer.admin("version", "versionCode", "3", "bbh", "2.0", "type", "1");
        start();
        TestServer.await(() -> offer() != null);
        assertEquals("取消", offer().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }
}
