/*
 * Checks where the splash screen routes: a stored login goes to MainActivity, no user goes to
 * LoginAty1, and a stored user with no chat token gets a login-failure toast but still reaches
 * MainActivity. splash() builds the activity and runs three seconds of main-looper time so its
 * delayed routing fires before the test inspects the started intent.
 */
package com.altenix.medicaluser.ui.login;

import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.ui.MainActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static SplashAty splash() {
        SplashAty aty = Robolectric.buildActivity(SplashAty.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return aty;
    }

    @Test
    public void storedUserReconnectsChatAndEntersTabs() {
        // Stores a logged-in session for this phone before the splash is built, since the splash
        // reads it at start.
        TestServer.login("13800000001");
        SplashAty aty = splash();
        assertTrue(aty.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noUserOpensLogin() {
        SplashAty aty = splash();
        assertEquals(LoginAty1.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyChatTokenOpensTabsWithMessage() {
        // An empty UserInfo carries no chat token; flagging the user as logged in sends the splash
        // down the stored-user path with that empty token.
        UserManger.setUserInfo(new UserInfo());
        UserManger.setIsLogin(true);
        SplashAty aty = splash();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("登录失败"));
        assertTrue(aty.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }
}
