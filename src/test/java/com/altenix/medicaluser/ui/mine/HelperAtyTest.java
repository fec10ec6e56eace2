/*
 * Checks the help topic list: it loads two topics from TestServer without any login, and tapping a
 * row opens HelperDetailAty with that topic's article id.
 */
package com.altenix.medicaluser.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelperAtyTest {

    @Test
    public void listsTheUsersHelpTopicsAndOpensOne() {
        TestServer.start();
        HelperAty aty = Robolectric.buildActivity(HelperAty.class).setup().get();
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 is the second topic, and the detail screen receives its article id as 2.
        TextView title = Screens.row(list, 1).findViewById(R.id.tv_helper_title);
        assertEquals("如何申请提现？", title.getText().toString());
        Screens.row(list, 1).performClick();
        Intent detail = shadowOf(aty).getNextStartedActivity();
        assertEquals(HelperDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("articleId"));
    }
}
