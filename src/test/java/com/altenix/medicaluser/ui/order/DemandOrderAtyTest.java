/*
 * Robolectric tests of DemandOrderAty on TestServer data. setUp logs in and keeps the member id so
 * demands can be seeded with Demands.paid. The first test reaches the screen from MainActivity's
 * mine tab. It then checks, in turn: the 全部 page's first ten rows, load-more, a refresh after a
 * newer demand, an empty 进行中 tab, and the 待确认 tab opening OrderDetailsAty. The second test opens
 * the type "2" variant and expects none of the member's own demands.
 */
package com.altenix.medicaluser.ui.order;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DemandOrderAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000151").getString("member_id");
    }

    /** The page's list (the pager keeps its neighbours alive too) and its order rows, the load-more footer left out. */
    private static ListView list(DemandOrderAty aty, int page) {
        // Takes the fragment by index, which relies on the fragment manager listing the pager's
        // fragments in tab order.
        View root = ((MineOrderFgt) aty.getSupportFragmentManager().getFragments().get(page)).getView();
        return root.findViewById(R.id.listview);
    }

    private static int rows(ListView list) {
        // getCount includes the load-more footer, so it is taken off to count only order rows.
        return list.getCount() - list.getFooterViewsCount();
    }

    private static String textAt(ListView list, int position, int id) {
        // populateItems lays out the adapter's views so that getChildAt(position) finds the row.
        shadowOf(list).populateItems();
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void myDemandsByStateRefreshLoadMoreAndOpenTheDetail() {
        for (int i = 1; i <= 11; i++) Demands.paid(memberId, "需求" + i);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radiobtn_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_mine_demand).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DemandOrderAty.class.getName(), intent.getComponent().getClassName());

        DemandOrderAty aty = Robolectric.buildActivity(DemandOrderAty.class, intent).setup().get();
        ListView all = list(aty, 0);
        // 11 seeded demands fill a first page of 10.
        TestServer.await(() -> rows(all) == 10);
        // The list is newest first, so 需求11, the last one seeded, is on top.
        assertEquals("需求11", textAt(all, 0, R.id.tv_order_desc));
        assertEquals("招标中", textAt(all, 0, R.id.tv_order_status));
        // The last child is the load-more footer; clicking it fetches page two, which brings the
        // rows to 11.
        all.getChildAt(all.getChildCount() - 1).performClick();
        TestServer.await(() -> rows(all) == 11);
        assertEquals(11, rows(all));

        String newest = Demands.paid(memberId, "需求12");
        MineOrderFgt fgt = (MineOrderFgt) aty.getSupportFragmentManager().getFragments().get(0);
        // Calls the pull-to-refresh callback directly instead of simulating a drag. The reload
        // goes back to a first page of 10, now with 需求12 on top.
        fgt.onRefreshBegin((PtrFrameLayout) fgt.getView().findViewById(R.id.ptr_frame));
        TestServer.await(() -> rows(all) == 10);
        assertEquals("需求12", textAt(all, 0, R.id.tv_order_desc));

        TabLayout tabs = aty.findViewById(R.id.tablayout);
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        ListView going = list(aty, 2);
        // None of the seeded demands is in progress, so the 进行中 page shows its empty view.
        TestServer.await(() -> going.getEmptyView().isShown());
        assertEquals(0, rows(going));
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        ListView toConfirm = list(aty, 1);
        TestServer.await(() -> rows(toConfirm) == 10 && "需求12".equals(textAt(toConfirm, 0, R.id.tv_order_desc))); // the page kept from before 需求12 reloads

        assertEquals("需求12", textAt(toConfirm, 0, R.id.tv_order_desc));
        shadowOf(toConfirm).performItemClick(0);
        Intent detail = shadowOf(aty).getNextStartedActivity();
        assertEquals(OrderDetailsAty.class.getName(), detail.getComponent().getClassName());
        // The row's demand id travels to OrderDetailsAty as the demand_id extra.
        assertEquals(newest, detail.getStringExtra("demand_id"));
    }

    @Test
    public void rewardsDoNotListMyOwnDemands() {
        Demands.paid(memberId, "需求1");
        // type "2" gives the 顽疾悬赏 title and classify "1" for every tab.
        Intent rewards = new Intent(RuntimeEnvironment.getApplication(), DemandOrderAty.class).putExtra("type", "2");
        DemandOrderAty aty = Robolectric.buildActivity(DemandOrderAty.class, rewards).setup().get();
        ListView all = list(aty, 0);
        TestServer.await(() -> all.getEmptyView().isShown());
        assertEquals(0, rows(all));
    }
}
