/*
 * Tests the splash screen's routing with the main looper clock advanced by hand. routeAfterSplash
 * idles five seconds of posted work, asserts the splash has finished and returns the class it
 * started. No test server is started here. The stored UserManger state alone chooses between login
 * and home.
 */
package com.altenix.medicaluser.ui.login;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altenix.medicaluser.MainActivity;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.util.UserManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlashAtyTest {

    private static String routeAfterSplash(FlashAty aty) {
        // Five seconds are expected to run out the countdown; two seconds in, the first test still
        // sees the countdown text and no started screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(aty.isFinishing());
        return shadowOf(aty).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchCountsDownThenOpensLogin() {
        FlashAty aty = Robolectric.buildActivity(FlashAty.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TextView time = aty.findViewById(R.id.tv_time);
        assertTrue(time.getText().toString().startsWith("跳过"));
        assertNull(shadowOf(aty).getNextStartedActivity());

        assertEquals(LoginAty.class.getName(), routeAfterSplash(aty));
        // Getting through the splash once clears the first-login flag.
        assertEquals(false, UserManger.isFirstLogin());
    }

    @Test
    public void storedUserGoesHome() {
        // First-login off, a stored user and the login flag together route to home.
        UserManger.setFirstLogin(false);
        UserManger.setUserInfo(JSON.parseObject("{\"member_id\":\"7\"}", UserInfo.class));
        UserManger.setIsLogin(true);

        FlashAty aty = Robolectric.buildActivity(FlashAty.class).setup().get();
        assertEquals(MainActivity.class.getName(), routeAfterSplash(aty));
    }

    @Test
    public void tappingTheCountdownSkipsIt() {
        // With first-login off and no user stored, a tap on the countdown goes straight to login
        // without advancing the clock.
        UserManger.setFirstLogin(false);
        FlashAty aty = Robolectric.buildActivity(FlashAty.class).setup().get();
        aty.findViewById(R.id.tv_time).performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(LoginAty.class.getName(), next.getComponent().getClassName());
    }
}
