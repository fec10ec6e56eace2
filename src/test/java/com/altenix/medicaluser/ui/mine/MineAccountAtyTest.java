/*
 * Checks the account screen: the balance, the order record list and the four entries that open
 * withdraw, bank list, bill history and account management. setUp credits 500 to a fresh member
 * and creates a paid demand through Records before the screen is built. open runs pending looper
 * work, taps an entry, idles again and returns the class of the activity started.
 */
package com.altenix.medicaluser.ui.mine;

import android.widget.ListView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAccountAtyTest {

    private MineAccountAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        String memberId = TestServer.login("13800001404").getString("member_id");
        TestServer.admin("credit", "member_id", memberId, "amount", "500");
        Records.paidDemand(memberId, "复查血压", "");
        aty = Robolectric.buildActivity(MineAccountAty.class).setup().get();
    }

    private String open(int id) {
        // Two seconds first, so loading begun at creation finishes before the tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(aty).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void balanceAndRecordsShowAndEachEntryOpens() {
        TextView sum = aty.findViewById(R.id.tv_mine_account_sum);
        // The balance view stays empty until the server reply fills it.
        TestServer.await(() -> sum.getText().length() > 0);
        assertEquals("500.00", sum.getText().toString());
        ListView list = aty.findViewById(R.id.listview);
        assertEquals(1, list.getCount());
        // Creates the row views so getChildAt can return the record row.
        shadowOf(list).populateItems();
        assertEquals("复查血压", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_record_child_ks)).getText().toString());
        // The title and the amount both come from the paid demand that Records.paidDemand created
        // for 复查血压.
        assertEquals("+300.00元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_record_child_money)).getText().toString());

        assertEquals(MineAccountWithDrawAty.class.getName(), open(R.id.ll_mine_account_tx));
        assertEquals(MineBankListAty.class.getName(), open(R.id.ll_mine_account_bank));
        assertEquals(MineAccountBillHistoryAty.class.getName(), open(R.id.iv_order_history));
        assertEquals(MineAccountManagerAty.class.getName(), open(R.id.tv_right_finish));
    }
}
