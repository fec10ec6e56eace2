/*
 * Drives the doctor profile screen under Robolectric, with the test server started and an account
 * logged in. start builds the screen for a store_id and returns once the name is filled in. The
 * test then checks the shown fields. It checks that the hire button starts the hire form with the
 * same store_id. It also checks that opening with type 2 hides that button.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorDataAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800001302");
    }

    private static DoctorDataAty start(Intent intent) {
        DoctorDataAty aty = Robolectric.buildActivity(DoctorDataAty.class, intent).setup().get();
        TextView name = aty.findViewById(R.id.tv_name);
        // Waiting for a non-empty name keeps the assertions from reading the blank layout before
        // the profile has been filled in from the server.
        TestServer.await(() -> name.getText().length() > 0);
        return aty;
    }

    @Test
    public void doctorPageShowsTheDoctorAndHiresHim() {
        DoctorDataAty aty = start(new Intent().putExtra("store_id", "1"));
        assertEquals("张明", ((TextView) aty.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("主任医师", ((TextView) aty.findViewById(R.id.tv_aptitude)).getText().toString());

        Forms.tap(aty.findViewById(R.id.fbtn_hire));
        Intent hire = shadowOf(aty).getNextStartedActivity();
        assertEquals(HireDoctroAty.class.getName(), hire.getComponent().getClassName());
        assertEquals("1", hire.getStringExtra("store_id"));

        // A second screen is built in the same test; type 2 is the only difference in its intent
        // besides the store_id.
        DoctorDataAty fromProgress = start(new Intent().putExtra("store_id", "3").putExtra("type", "2"));
        assertEquals("王芳", ((TextView) fromProgress.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, fromProgress.findViewById(R.id.fbtn_hire).getVisibility());
    }
}
