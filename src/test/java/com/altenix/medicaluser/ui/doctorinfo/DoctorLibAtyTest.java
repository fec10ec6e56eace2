/*
 * Tests the doctor library list against the four doctors the server returns. names reads member
 * names straight from the adapter. option(i) is the i-th child of the options bar: 1 opens the
 * drawer, 2 the department popup and 3 the sort popup. row idles the looper so a list is laid out
 * before its view holder is read. popupList finds the list in the latest popup. The tests sort,
 * filter by department, filter from the drawer, clear the filter by refresh, and open the library
 * with an illness extra.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.adapter.DoctorLibAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorLibAtyTest {

    private DoctorLibAty aty;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800000102");
        aty = Robolectric.buildActivity(DoctorLibAty.class).setup().get();
        list = aty.findViewById(R.id.recyclerView);
        // Every test starts from the full list of four doctors.
        TestServer.await(() -> names().size() == 4);
    }

    private List<String> names() {
        DoctorLibAdapter adapter = (DoctorLibAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        // Reads items until getItem returns null, so the loop relies on the adapter returning null
        // past its last item and not throwing.
        for (int i = 0; adapter.getItem(i) != null; i++) names.add(adapter.getItem(i).getMember_names());
        return names;
    }

    private View option(int index) {
        return ((LinearLayout) aty.findViewById(R.id.linear_options_frame)).getChildAt(index);
    }

    private static View row(RecyclerView view, int position) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Without the idle the list may not be laid out, and findViewHolderForAdapterPosition
        // would return null.
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView popupList(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // id 0 means the popup's content is a plain group whose first child is the list, as in the
        // sort popup. Otherwise the list is found by id, as in the two-level department popup.
        return id == 0 ? (RecyclerView) ((ViewGroup) content).getChildAt(0) : content.findViewById(id);
    }

    @Test
    public void listSortDepartmentAndOpenADoctor() {
        list.scrollToPosition(4);
        // Position 4 is the row after the four doctors. Its text, 没有更多数据, shows paging reached the
        // end.
        TestServer.await(() -> "没有更多数据".equals(((TextView) row(list, 4)).getText().toString()));
        list.scrollToPosition(0);

        option(3).performClick();
        // The second sort entry reorders the list to 王芳, 陈强, 李华, 张明, and the option's label
        // changes to 评分.
        row(popupList(0), 1).performClick();
        TestServer.await(() -> names().get(0).equals("王芳"));
        assertEquals(Arrays.asList("王芳", "陈强", "李华", "张明"), names());
        assertEquals("评分", ((TextView) option(3)).getText().toString());

        option(2).performClick();
        // The first department level is filled by a request, so the test waits until it holds its
        // 3 entries.
        TestServer.await(() -> popupList(R.id.recyclerView_section_one) != null && popupList(R.id.recyclerView_section_one).getAdapter().getItemCount() == 3);
        row(popupList(R.id.recyclerView_section_one), 0).performClick();
        // Picking the first department, then its second sub-entry, leaves only 李华.
        row(popupList(R.id.recyclerView_section_two), 1).performClick();
        TestServer.await(() -> names().size() == 1);
        assertEquals(Arrays.asList("李华"), names());

        row(list, 0).performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(DoctorInfoAty.class.getName(), next.getComponent().getClassName());
        // The library passes the doctor's storeId, "2" for 李华, to DoctorInfoAty.
        assertEquals("2", next.getStringExtra("storeId"));
    }

    /** A frame: the drawer slides on as drawing makes it on a device. */
    private static boolean frame(DrawerLayout drawer, boolean open) {
        // Each call advances the clock 100 ms and lets the drawer's scroller step. It returns true
        // once both the open and visible states equal the expected value.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        drawer.computeScroll();
        return drawer.isDrawerOpen(Gravity.RIGHT) == open && drawer.isDrawerVisible(Gravity.RIGHT) == open;
    }

    private void openDrawer(DrawerLayout drawer) {
        option(1).performClick();
        TestServer.await(() -> frame(drawer, true));
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
    }

    @Test
    public void drawerFiltersByHospitalUntilPullToRefresh() {
        DrawerLayout drawer = aty.findViewById(R.id.drawerlayout);
        openDrawer(drawer);
        ((TagFlowLayout) aty.findViewById(R.id.tagflow_hisortal_hot)).getChildAt(1).performClick();
        TestServer.await(() -> names().size() == 1);
        assertEquals(Arrays.asList("李华"), names());

        openDrawer(drawer);
        // Choosing the third entry in the first drawer list loads recyclerView2, which shows one
        // hospital for it.
        row(aty.findViewById(R.id.recyclerView1), 2).performClick();
        RecyclerView hospitals = aty.findViewById(R.id.recyclerView2);
        TestServer.await(() -> hospitals.getAdapter().getItemCount() == 1);
        assertTrue(hospitals.isShown());
        row(hospitals, 0).performClick();
        TestServer.await(() -> names().size() == 1 && names().get(0).equals("王芳"));
        // Choosing the hospital filters to 王芳 and also closes the drawer.
        TestServer.await(() -> frame(drawer, false));
        assertTrue(!drawer.isDrawerVisible(Gravity.RIGHT));

        // A pull-to-refresh drops the drawer filter and loads all four doctors again.
        aty.onRefresh();
        TestServer.await(() -> names().size() == 4);
    }

    @Test
    public void anIllnessTagOpensItsDoctors() {
        // The Illness extra 骨折 makes the library open already filtered, to 陈强 only.
        aty = Robolectric.buildActivity(DoctorLibAty.class, new Intent().putExtra("Illness", "骨折")).setup().get();
        list = aty.findViewById(R.id.recyclerView);
        TestServer.await(() -> names().equals(Arrays.asList("陈强")));
        assertEquals(Arrays.asList("陈强"), names());
    }
}
