/*
 * Checks the two-level area picker: the same activity lists cities and, once a city is chosen,
 * starts itself for result to list that city's districts. Choosing a district finishes with the
 * joined path and ids, and the city level passes that answer straight back to its own caller.
 */
package com.altenix.medicaluser.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseAreaAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void drillsDownToADistrictAndAnswersWithItsPath() {
        ChooseAreaAty city = Robolectric.buildActivity(ChooseAreaAty.class).setup().get();
        ListView cities = city.findViewById(R.id.listview);
        // The server's city list holds one entry.
        TestServer.await(() -> cities.getCount() == 1);
        cities.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult started = shadowOf(city).getNextStartedActivityForResult();
        // The district level is started with request code 100, which is the code the city level
        // receives its answer under.
        assertEquals(100, started.requestCode);

        // Robolectric does not launch the started intent, so the district screen is built from it
        // directly; its two districts need no wait.
        ChooseAreaAty district = Robolectric.buildActivity(ChooseAreaAty.class, started.intent).setup().get();
        ListView districts = district.findViewById(R.id.listview);
        assertEquals(2, districts.getCount());
        districts.performItemClick(null, 1, 0);
        assertTrue(district.isFinishing());
        Intent answer = shadowOf(district).getResultIntent();
        // area_name joins the city and district with a hyphen, while child_area_name holds only
        // the district.
        assertEquals("重庆-江北区", answer.getStringExtra("area_name"));
        assertEquals("江北区", answer.getStringExtra("child_area_name"));
        assertEquals("12", answer.getStringExtra("area_id"));

        // Handing the district's answer back to the city level makes that level finish and pass
        // the same area_id on.
        shadowOf(city).receiveResult(started.intent, Activity.RESULT_OK, answer);
        assertTrue(city.isFinishing());
        assertEquals("12", shadowOf(city).getResultIntent().getStringExtra("area_id"));
    }
}
