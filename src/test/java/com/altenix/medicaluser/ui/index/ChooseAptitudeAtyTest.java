/*
 * Checks that choosing a row in the doctor-title list, loaded from the server, finishes the screen
 * with that title's id, its name and its minimum fee as result extras; the row at position 1
 * answers with seniority 2 and tariff 300.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.widget.ListView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseAptitudeAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void answersWithTheTitleAndItsMinimumFee() {
        ChooseAptitudeAty aty = Robolectric.buildActivity(ChooseAptitudeAty.class).setup().get();
        ListView list = aty.findViewById(R.id.listview);
        // Three rows mean the title list has arrived.
        TestServer.await(() -> list.getCount() == 3);
        list.performItemClick(null, 1, 0);
        // The screen finishes as soon as a row is chosen, with no extra confirm step.
        assertTrue(aty.isFinishing());
        Intent answer = shadowOf(aty).getResultIntent();
        assertEquals("2", answer.getStringExtra("seniority"));
        assertEquals("副主任医师", answer.getStringExtra("seniority_name"));
        assertEquals("300", answer.getStringExtra("tariff"));
    }
}
