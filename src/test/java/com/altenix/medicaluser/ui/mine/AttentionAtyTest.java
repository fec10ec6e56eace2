/*
 * Checks the followed-doctors list: once the logged-in member follows doctor 2002 through the app
 * API, the screen lists that doctor, and a tap opens DoctorInfoAty with the doctor's store id.
 * Screens.row supplies the row view at a position.
 */
package com.altenix.medicaluser.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.doctorinfo.DoctorInfoAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttentionAtyTest {

    @Test
    public void listsFollowedDoctorsAndOpensTheDoctorPage() {
        TestServer.start();
        String id = TestServer.login("13800000087").getString("member_id");
        // The follow is made before the activity is built, so its first load already includes it.
        TestServer.app("LightInterrogation/follow", "friend_frommid", id, "friend_tomid", "2002");
        AttentionAty aty = Robolectric.buildActivity(AttentionAty.class).setup().get();
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        // More than one item rather than exactly one; the asserts only read row 0.
        TestServer.await(() -> list.getAdapter().getItemCount() > 1);

        TextView name = Screens.row(list, 0).findViewById(R.id.tv_attention_name);
        assertEquals("李华", name.getText().toString());
        Screens.row(list, 0).performClick();
        Intent doctor = shadowOf(aty).getNextStartedActivity();
        assertEquals(DoctorInfoAty.class.getName(), doctor.getComponent().getClassName());
        // The store id extra is 2, distinct from the id 2002 used to follow.
        assertEquals("2", doctor.getStringExtra("storeId"));
    }
}
