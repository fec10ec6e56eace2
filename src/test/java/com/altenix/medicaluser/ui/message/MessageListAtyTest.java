/*
 * Checks the system-message list: messages seeded for the logged-in member appear newest first,
 * and a pull-to-refresh picks up a message added later. Rows are counted without the load-more
 * footer, and titles are read only after Robolectric has populated the list's child views.
 */
package com.altenix.medicaluser.ui.message;

import android.widget.ListView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageListAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        // The member id is kept so seeded messages are addressed to this member.
        memberId = TestServer.login("13800000005").getString("member_id");
    }

    /** Message rows, without the load-more footer. */
    private static int rows(ListView list) {
        // Example: one message plus the footer gives a count of 2 and 1 row.
        return list.getCount() - list.getFooterViewsCount();
    }

    private static String titleAt(ListView list, int position) {
        // A ListView has no child views until laid out; populateItems creates them so getChildAt
        // can find the row.
        shadowOf(list).populateItems();
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void systemMessagesShowAndRefresh() {
        TestServer.admin("message", "member_id", memberId, "title", "医生投标", "body", "张医生已投标您的需求");
        MessageListAty aty = Robolectric.buildActivity(MessageListAty.class).setup().get();
        ListView list = aty.findViewById(R.id.listview);
        TestServer.await(() -> rows(list) == 1);
        assertEquals("医生投标", titleAt(list, 0));

        TestServer.admin("message", "member_id", memberId, "title", "合同", "body", "医生已拟定合同，请查看并签订");
        // a pull-down: the frame calls its handler (its header animation never settles in a paused looper)
        aty.onRefreshBegin((PtrFrameLayout) aty.findViewById(R.id.ptr_frame));
        // Two rows now, and the newer one is at the top.
        TestServer.await(() -> rows(list) == 2);
        assertEquals("合同", titleAt(list, 0));
    }
}
