/*
 * Tests the shared web screen, which picks its title and URL from the extras it is opened with. No
 * extras opens the user agreement, a doctor extra opens the promotion page and a hot extra opens
 * the given page. url reads the last URL recorded by the WebView shadow, since nothing is
 * rendered. Two tests also fetch that URL from the test server to check the page title.
 */
package com.altenix.medicaluser.ui.login;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonWebAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static String title(CommonWebAty aty) {
        return ((TextView) aty.findViewById(R.id.tv_center_title)).getText().toString();
    }

    private static String url(CommonWebAty aty) {
        return shadowOf((WebView) aty.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void registerOpensTheUserAgreement() {
        RegisterAty register = Robolectric.buildActivity(RegisterAty.class).setup().get();
        register.findViewById(R.id.tv_protocol).performClick();
        Intent intent = shadowOf(register).getNextStartedActivity();
        // The agreement intent carries no extras at all, so that page is what the screen shows by
        // default.
        assertNull(intent.getExtras());

        CommonWebAty aty = Robolectric.buildActivity(CommonWebAty.class, intent).setup().get();
        assertEquals("用户协议", title(aty));
        assertEquals(System.getProperty("medicaluser.server") + "/Api.php/App/Hotspot/gvrP", url(aty));
        assertTrue(TestServer.fetch(url(aty)).contains("<title>用户协议</title>"));
    }

    @Test
    public void privateDoctorExtraOpensThePromotionPage() {
        // The intent names the class with its package, as another screen would, and sets the
        // doctor extra to the string doctor.
        Intent intent = new Intent().setClassName("com.altenix.medicaluser", CommonWebAty.class.getName()).putExtra("doctor", "doctor");
        CommonWebAty aty = Robolectric.buildActivity(CommonWebAty.class, intent).setup().get();
        assertEquals("私人医生", title(aty));
        assertEquals(System.getProperty("medicaluser.server") + "/Api.php/App/Promote/index", url(aty));
        assertTrue(TestServer.fetch(url(aty)).contains("<title>私人医生</title>"));
    }

    @Test
    public void hotTopicExtraOpensThatPage() {
        String page = System.getProperty("medicaluser.server") + "/page/hotspot/1";
        Intent intent = new Intent().setClassName("com.altenix.medicaluser", CommonWebAty.class.getName()).putExtra("hot", page);
        CommonWebAty aty = Robolectric.buildActivity(CommonWebAty.class, intent).setup().get();
        assertEquals("热点资讯", title(aty));
        // This URL is taken as given from the extra, so it is compared whole and not fetched.
        assertEquals(page, url(aty));
    }
}
