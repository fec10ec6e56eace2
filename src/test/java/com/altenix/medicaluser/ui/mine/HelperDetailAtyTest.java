/*
 * Checks a help article: HelperDetailAty loads article 2 into its WebView as HTML data, shows the
 * page title in its title view, and its toolbar menu item opens ShareAty.
 */
package com.altenix.medicaluser.ui.mine;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelperDetailAtyTest {

    @Test
    public void showsTheArticleAndOffersShare() {
        TestServer.start();
        Intent intent = new Intent().putExtra("articleId", "2");
        HelperDetailAty aty = Robolectric.buildActivity(HelperDetailAty.class, intent).setup().get();
        WebView web = aty.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(web);
        // The content arrives through loadDataWithBaseURL, so the shadow records the data rather
        // than a URL.
        TestServer.await(() -> page.getLastLoadDataWithBaseURL() != null);
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("在账户管理中点击提现"));

        // Robolectric's WebView renders nothing, so the title callback is invoked by hand to reach
        // the screen's handler.
        page.getWebChromeClient().onReceivedTitle(web, "如何申请提现？");
        assertEquals("如何申请提现？", ((TextView) aty.findViewById(R.id.tv_center_title)).getText().toString());
        Screens.menu((Toolbar) aty.findViewById(R.id.m_toolbar)).performClick();
        assertEquals(ShareAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }
}
