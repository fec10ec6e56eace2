/*
 * Exercises the doctor library list. names joins the doctor rows, footer reads the last adapter
 * row, and popupRow clicks a row of the latest popup window. Every step waits on the joined names,
 * because the list changes only after the server answers. The first test pages, filters, sorts,
 * refreshes and opens a doctor. The second opens search mode and sends the IME action with an
 * empty field and then a filled one.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.bean.DoctorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorLibAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800001305");
    }

    private static String names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // Only DoctorInfo items are counted, so the load-more footer and any other non-doctor
            // row never appear in the joined string.
            if (item instanceof DoctorInfo) names.add(((DoctorInfo) item).getMember_names());
        }
        return String.join(",", names);
    }

    /** The load-more footer under the list. */
    private static String footer(ListView list) {
        // Builds a fresh view for the last position with no convertView; that row is the footer,
        // and its text tells whether more pages can be loaded.
        return ((TextView) list.getAdapter().getView(list.getCount() - 1, null, list)).getText().toString();
    }

    /** Taps a row of the popup the filter opened. */
    private static void popupRow(int row) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, row, 0);
    }

    @Test
    public void doctorsAreSortedFilteredRefreshedAndOpened() {
        DoctorLibAty aty = Robolectric.buildActivity(DoctorLibAty.class).setup().get();
        ListView list = aty.findViewById(R.id.listview);
        TestServer.await(() -> names(list).equals("张明,李华,王芳,陈强"));
        // Clicking the footer row itself asks for the next page; the following wait expects the
        // footer's end-of-list text.
        list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
        TestServer.await(() -> footer(list).equals("没有更多了"));

        // The area filter goes through a picker screen; rows 0 and 0 take the first entry at each
        // of two levels, after which one doctor drops out.
        Forms.pick(aty, aty.findViewById(R.id.tv_screen_area), 0, 0);
        TestServer.await(() -> names(list).equals("张明,王芳,陈强"));
        assertEquals("点击加载更多", footer(list)); // a new first page can be followed by more
        Forms.tap(aty.findViewById(R.id.tv_screen_all));
        // Row 1 of the sort popup reorders the same three doctors without removing any.
        popupRow(1);
        TestServer.await(() -> names(list).equals("王芳,张明,陈强"));
        Forms.tap(aty.findViewById(R.id.tv_screen_seniority));
        // The title popup is waited for before a row is clicked, since its rows are only reachable
        // once the popup exists.
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        popupRow(0);
        TestServer.await(() -> names(list).equals("张明,陈强"));
        Forms.tap(aty.findViewById(R.id.tv_screen_genre));
        ((ListView) aty.findViewById(R.id.listview_1)).performItemClick(null, 1, 0);
        ((ListView) aty.findViewById(R.id.listview_2)).performItemClick(null, 0, 0);
        TestServer.await(() -> names(list).equals("陈强"));

        // pulled down: the library's scroll animation can't run on a paused clock, so its handler is called
        Object before = list.getItemAtPosition(0);
        aty.onRefreshBegin(aty.findViewById(R.id.ptr_frame));
        // The wait compares the first row's object, not the names, because the refresh brings back
        // the same single doctor.
        TestServer.await(() -> list.getItemAtPosition(0) != before);
        assertEquals("陈强", names(list));
        list.performItemClick(null, 0, 0);
        Intent doctor = shadowOf(aty).getNextStartedActivity();
        assertEquals(DoctorDataAty.class.getName(), doctor.getComponent().getClassName());
        assertEquals("4", doctor.getStringExtra("store_id"));
    }

    @Test
    public void searchFromHomeFindsByKeywordAndRefusesABlankOne() {
        DoctorLibAty aty = Robolectric.buildActivity(DoctorLibAty.class, new Intent().putExtra("type", "2")).setup().get();
        ListView list = aty.findViewById(R.id.listview);
        EditText search = aty.findViewById(R.id.edit_search);
        shadowOf(aty).setCurrentFocus(search); // the field has the focus (Robolectric keeps its own record)
        // Sends the field's own configured IME action, as the keyboard would, while the field is
        // still empty.
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        search.setText("哮喘");
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // Any non-empty result ends the wait; the exact match is checked separately afterwards.
        TestServer.await(() -> names(list).length() > 0);
        assertEquals("李华", names(list));
    }
}
