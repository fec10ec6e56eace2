/*
 * Opens ShareAty and checks its title and its three share targets. Clicking the second target ends
 * in a failure toast saying the app is not installed, since no such app exists in the Robolectric
 * environment.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShareAtyTest {

    @Test
    public void sharingToWeChatReportsTheAppIsNotInstalled() {
        TestServer.start();
        ShareAty aty = Robolectric.buildActivity(ShareAty.class).setup().get();
        assertEquals("分享给朋友", ((TextView) aty.findViewById(R.id.tv_center_title)).getText().toString());
        RecyclerView platforms = aty.findViewById(R.id.recyclerView);
        // The adapter count is read because the RecyclerView has no laid-out rows yet.
        assertEquals(3, platforms.getAdapter().getItemCount());

        // Screens.row lays the list out first; without that, the row's view holder would not
        // exist.
        Screens.row(platforms, 1).performClick();
        assertEquals("分享失败啦：没有安装应用", ShadowToast.getTextOfLatestToast());
    }
}
