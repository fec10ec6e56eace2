/*
 * Checks the bill history screen against paid demands created on the test server for a freshly
 * logged-in member. Each test builds the activity after seeding, waits for the server data to
 * reach the views, and then reads the rows through the text helper. The screen shows one group per
 * month, each with a total and a nested list of its bills, and an empty-state text when there are
 * no bills at all.
 */
package com.altenix.medicaluser.ui.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.linearlistview.LinearListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAccountBillHistoryAtyTest {

    /**
     * Member id of the account logged in before each test; the seeded demands are attached to it.
     */
    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800001405").getString("member_id");
    }

    /**
     * Looks the view up inside the given row, not the activity, so the same helper reads both the
     * month rows and the bill rows nested in them.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void billsAreGroupedByMonth() {
        Records.paidDemand(memberId, "复查血压", "");
        Records.paidDemand(memberId, "术后换药", "");
        MineAccountBillHistoryAty aty = Robolectric.buildActivity(MineAccountBillHistoryAty.class).setup().get();
        ListView months = aty.findViewById(R.id.llv_listView);
        // The list fills after the server replies, so the count is polled before it is asserted.
        TestServer.await(() -> months.getCount() > 0);
        // Both demands are created in the same run and so fall in the current month, which gives
        // exactly one month group.
        assertEquals(1, months.getCount());
        // The shadow ListView only creates its row views when asked, so without this getChildAt(0)
        // would have no row to read.
        shadowOf(months).populateItems();
        View month = months.getChildAt(0);
        // The group heading is the current month in yyyy-MM form, because both bills were paid
        // just now.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), text(month, R.id.tv_bill_history_time));
        // Two paid demands of 300.00 each, the amount one paid demand shows on the mine tab, sum
        // to 600.00.
        assertEquals("总消费:600.00 元", text(month, R.id.tv_bill_history_expenseMoney));
        LinearListView bills = month.findViewById(R.id.llv_listView);
        assertEquals(2, bills.getChildCount());
        // The demand created second is the first bill row, so bills within a month are listed
        // newest first.
        assertEquals("术后换药", text(bills.getChildAt(0), R.id.tv_order_record_child_ks));
        assertEquals(View.GONE, aty.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void noBillsShowsTheEmptyText() {
        MineAccountBillHistoryAty aty = Robolectric.buildActivity(MineAccountBillHistoryAty.class).setup().get();
        // With no seeded demands the empty text only becomes visible once the reply arrives, so
        // its visibility is polled.
        TestServer.await(() -> aty.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, aty.findViewById(R.id.tv_empty).getVisibility());
    }
}
