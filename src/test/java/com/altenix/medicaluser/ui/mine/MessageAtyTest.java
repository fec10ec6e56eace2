/*
 * Covers the paging of the system message list: the first page, pull to refresh, loading more at
 * the end, the end of data, and that a refresh makes loading more possible again. text reads the
 * content of one row; Screens.row fetches a row view, and asking for the last row is how the test
 * triggers loading more.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageAtyTest {

    private static String text(RecyclerView list, int position) {
        return ((TextView) Screens.row(list, position).findViewById(R.id.tv_message_content)).getText().toString();
    }

    @Test
    public void listsRefreshesAndLoadsMore() throws Exception {
        TestServer.start();
        String id = TestServer.login("13800000086").getString("member_id");
        // Twelve messages, more than a first page of at least ten.
        for (int i = 1; i <= 12; i++) TestServer.admin("message", "member_id", id, "title", "系统消息", "body", "消息" + i);
        MessageAty aty = Robolectric.buildActivity(MessageAty.class).setup().get();
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() >= 10);
        // Newest first, so 消息12 is on top.
        assertEquals("消息12", text(list, 0));

        TestServer.admin("message", "member_id", id, "title", "系统消息", "body", "新消息");
        Screens.pull((SwipeRefreshLayout) aty.findViewById(R.id.swipeRefresh));
        TestServer.await(() -> text(list, 0).equals("新消息"));
        assertEquals("新消息", text(list, 0));

        // Reaching the last row triggers the next page.
        Screens.row(list, list.getAdapter().getItemCount() - 1);
        TestServer.await(() -> list.getAdapter().getItemCount() > 11);
        // 13 messages now, 新消息 plus the twelve, so the oldest, 消息1, sits at index 12.
        assertEquals("消息1", text(list, 12));
        Screens.row(list, list.getAdapter().getItemCount() - 1);
        // Another load-more finds nothing and the count stays at 13.
        TestServer.await(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(13, list.getAdapter().getItemCount());

        // the list has ended; a refresh brings load more back
        TestServer.admin("message", "member_id", id, "title", "系统消息", "body", "新消息2");
        Screens.pull((SwipeRefreshLayout) aty.findViewById(R.id.swipeRefresh));
        TestServer.await(() -> text(list, 0).equals("新消息2"));
        Screens.row(list, list.getAdapter().getItemCount() - 1);
        TestServer.await(() -> list.getAdapter().getItemCount() >= 14);
        // 14 messages after 新消息2, so 消息1 moves to index 13.
        assertEquals("消息1", text(list, 13));
    }
}
