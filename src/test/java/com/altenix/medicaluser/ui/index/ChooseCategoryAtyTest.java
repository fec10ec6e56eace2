/*
 * Checks the department picker, an expandable list loaded from the server: a tap on a department
 * group expands it, and a tap on one of its children finishes the screen with the child's id and
 * the path as department-child.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.widget.ExpandableListView;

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
public class ChooseCategoryAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void opensADepartmentAndAnswersWithItsChild() {
        ChooseCategoryAty aty = Robolectric.buildActivity(ChooseCategoryAty.class).setup().get();
        ExpandableListView list = aty.findViewById(R.id.listview);
        // Three rows mean the three top-level departments have loaded.
        TestServer.await(() -> list.getCount() == 3);
        list.performItemClick(null, 1, 0);
        // Tapping the group at flat position 1 expands it, and the count rising from 3 to 5 shows
        // that it has two children, at flat positions 2 and 3.
        assertEquals(5, list.getCount());
        // Position 3 is the second child of the expanded group, which answers with id 202.
        list.performItemClick(null, 3, 0);
        assertTrue(aty.isFinishing());
        Intent answer = shadowOf(aty).getResultIntent();
        assertEquals("202", answer.getStringExtra("demand_aid"));
        assertEquals("外科-普外科", answer.getStringExtra("content"));
    }
}
