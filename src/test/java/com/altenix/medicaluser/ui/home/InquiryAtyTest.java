/*
 * Robolectric tests of InquiryAty against the local TestServer. setUp starts the server, logs in a
 * fixed phone and creates the activity. Each test then clicks through the 全部 and 我的 tabs and waits
 * with TestServer.await until the asynchronous replies reach the RecyclerViews. The first test
 * follows a doctor, opens the doctor's page, asks a question through the input dialog and finds it
 * under 我的. The second seeds eleven questions to check that a page holds ten, then the second page
 * loads and the end footer appears.
 */
package com.altenix.medicaluser.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.doctorinfo.DoctorInfoAty;
import com.altenix.medicaluser.ui.mine.Screens;
import com.altenix.medicaluser.util.UserManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquiryAtyTest {

    private InquiryAty aty;

    @Before
    public void setUp() {
        // The order matters: the server must be running before login, and login must come before
        // buildActivity so the screen starts with a member already signed in.
        TestServer.start();
        TestServer.login("13800000105");
        aty = Robolectric.buildActivity(InquiryAty.class).setup().get();
    }

    /**
     * Idles the main looper for a second so pending layout and posted callbacks run before the
     * holder is looked up. Gives null while the row isn't laid out yet, which is why every await
     * condition checks for null first.
     */
    private View row(int listId, int position) {
        RecyclerView list = aty.findViewById(listId);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void answeredQuestionsFollowAskAndMine() {
        // Waits until the first row is bound with a doctor name view, not just until the list has
        // a row.
        TestServer.await(() -> row(R.id.recyclerView_all, 0) != null && row(R.id.recyclerView_all, 0).findViewById(R.id.tv_doctor_name) != null);
        assertEquals("孩子反复咳嗽半个月怎么办？", text(row(R.id.recyclerView_all, 0), R.id.tv_inquiry_title));
        assertEquals("王芳", text(row(R.id.recyclerView_all, 0), R.id.tv_doctor_name));

        row(R.id.recyclerView_all, 0).findViewById(R.id.tv_doctor_attention).performClick();
        // The follow label only changes to 已关注 after the server answers, so the test polls instead
        // of asserting right away.
        TestServer.await(() -> text(row(R.id.recyclerView_all, 0), R.id.tv_doctor_attention).equals("已关注"));

        // Tapping the row itself, not its follow button, starts DoctorInfoAty with the row's
        // storeId extra.
        row(R.id.recyclerView_all, 0).performClick();
        Intent doctor = shadowOf(aty).getNextStartedActivity();
        assertEquals(DoctorInfoAty.class.getName(), doctor.getComponent().getClassName());
        assertEquals("3", doctor.getStringExtra("storeId"));

        aty.findViewById(R.id.tv_input_inquiry_content).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edit_input_content)).setText("头痛失眠怎么调理？");
        // The question has 9 characters (8 hanzi plus the full-width question mark), so the
        // counter against the 60 limit reads 9/60.
        assertEquals("9/60", ((TextView) ask.findViewById(R.id.tv_content_length)).getText().toString());
        ask.findViewById(R.id.fbtn_commit_appeal).performClick();
        // A successful submit closes the ask dialog and opens a confirmation dialog with
        // fbtn_sure, so the test waits for both before going on.
        TestServer.await(() -> !ask.isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_sure) != null);
        Dialog created = ShadowDialog.getLatestDialog();
        assertTrue(created.isShowing() && created.findViewById(R.id.fbtn_sure) != null);
        created.findViewById(R.id.fbtn_sure).performClick();

        // Advances the looper clock two seconds so delayed work from the dialogs has run before
        // the tab is clicked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(R.id.tv_mine_inquiry).performClick();
        TestServer.await(() -> row(R.id.recyclerView_mine, 0) != null && row(R.id.recyclerView_mine, 0).findViewById(R.id.tv_inquiry_mine_title) != null);
        assertEquals("头痛失眠怎么调理？", text(row(R.id.recyclerView_mine, 0), R.id.tv_inquiry_mine_title));
    }

    @Test
    public void myQuestionsLoadTheNextPageThenStopAtTheEnd() throws Exception {
        // Eleven questions is one more than a page of ten, so the 我的 list needs a second page.
        for (int i = 1; i <= 11; i++) {
            TestServer.app("LightInterrogation/questions", "member_id", UserManger.getId(), "member_title", "问题" + i);
        }
        aty.findViewById(R.id.tv_mine_inquiry).performClick();
        RecyclerView mine = aty.findViewById(R.id.recyclerView_mine);
        // A count of 11 here means ten question rows plus the footer.
        TestServer.await(() -> mine.getAdapter().getItemCount() >= 11);
        aty.findViewById(R.id.tv_all_inquiry).performClick(); // refreshing the other tab leaves mine's paging on
        SwipeRefreshLayout swipe = aty.findViewById(R.id.swipeRefresh);
        // This pull happens while 全部 is showing, so it reloads that tab; the 我的 list keeps its
        // first page and its paging state.
        Screens.pull(swipe);
        TestServer.await(() -> !swipe.isRefreshing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the tab's repeat-click guard
        aty.findViewById(R.id.tv_mine_inquiry).performClick();
        // Showing the footer at position 10 is what asks for page two; 12 is then 11 questions
        // plus the footer.
        Screens.row(mine, 10); // the footer under the first 10 rows
        TestServer.await(() -> mine.getAdapter().getItemCount() == 12);
        assertEquals(12, mine.getAdapter().getItemCount());
        // Page two returns just one question, fewer than ten, so the footer at position 11
        // switches to the no-more text.
        TestServer.await(() -> "没有更多数据".equals(((TextView) Screens.row(mine, 11)).getText().toString()));
        assertEquals("没有更多数据", ((TextView) Screens.row(mine, 11)).getText().toString());
    }
}
