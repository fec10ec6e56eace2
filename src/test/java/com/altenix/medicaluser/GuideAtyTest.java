/*
 * Checks the first-run path: closing the login screen leads to the guide. The guide's start button
 * then finishes it, opens the home screen and clears the first-open flag in UserManger.
 */
package com.altenix.medicaluser;

import com.altenix.medicaluser.ui.login.LoginAty;
import com.altenix.medicaluser.util.UserManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void firstRunShowsTheGuideThenHome() {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        login.findViewById(R.id.imgv_close_login).performClick();
        // The guide is built from the very intent the login screen started, so it gets that
        // intent's real extras.
        GuideAty aty = Robolectric.buildActivity(GuideAty.class, shadowOf(login).getNextStartedActivity()).setup().get();

        aty.findViewById(R.id.fbtn_guide_start).performClick();
        assertTrue(aty.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserManger.isFirstOpen());
    }
}
