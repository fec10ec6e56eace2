/*
 * Tests the doctor profile screen opened with storeId "1", whose doctor is 张明. The first test
 * follows and unfollows and reads an answer on the second tab. It also submits a question through
 * the ask bar's dialog, reads the evaluations on the first tab and opens sharing. The second test
 * opens the screen logged out, confirms the dialog leads to LoginAty, then logs in and replays the
 * return lifecycle. aty is shared by the text and click helpers.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.login.LoginAty;
import com.altenix.medicaluser.ui.mine.ShareAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorInfoAtyTest {

    private DoctorInfoAty aty;
    /**
     * Set only in the logged-in test. The question check reads this member's list from the server.
     */
    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
    }

    private void open() {
        aty = Robolectric.buildActivity(DoctorInfoAty.class, new Intent().putExtra("storeId", "1")).setup().get();
    }

    private String text(int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        // Advances the main looper two seconds so delayed work from the previous step has run
        // before the next tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(id).performClick();
    }

    @Test
    public void profileFollowAnswersAskEvaluationsAndShare() {
        memberId = TestServer.login("13800000103").getString("member_id");
        open();
        TestServer.await(() -> text(R.id.tv_doctor_name).equals("张明"));
        // The score shows as "综合:" followed by the server's score, here 4.5.
        assertEquals("综合:4.5", text(R.id.tv_doctor_score));

        click(R.id.imgv_attention);
        // The follow button's selected state mirrors the server reply. Waiting on it tells the
        // toast below is the reply's toast.
        TestServer.await(() -> aty.findViewById(R.id.imgv_attention).isSelected());
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        click(R.id.imgv_attention);
        TestServer.await(() -> !aty.findViewById(R.id.imgv_attention).isSelected());
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());

        // Robolectric lays the pager out only once the clock moves, after the first reply came (a device
        // lays out first); a tab switch posts the page data again.
        TabLayout tabs = aty.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView answers = aty.findViewById(R.id.recyclerView_inquiry);
        // findViewHolderForAdapterPosition returns null until the list has been laid out, which is
        // why the clock is idled after the tab switch.
        View first = answers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("最近血压偏高，需要吃药吗？", ((TextView) first.findViewById(R.id.tv_inquiry_title)).getText().toString());

        ViewGroup screen = (ViewGroup) aty.findViewById(R.id.viewPager).getParent();
        // The ask bar is the last child of the pager's parent. It must be visible while the second
        // tab is selected.
        View askBar = screen.getChildAt(screen.getChildCount() - 1);
        assertTrue(askBar.isShown());
        askBar.findViewById(R.id.tv_input_inquiry_content).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edit_input_content)).setText("心慌胸闷怎么办？");
        ask.findViewById(R.id.fbtn_commit_appeal).performClick();
        // The dialog closes only once the question is accepted, so its closing marks the reply.
        TestServer.await(() -> !ask.isShowing());
        assertEquals("心慌胸闷怎么办？", TestServer.app("LightInterrogation/myInterrogation", "member_id", memberId)
                .getJSONArray("show_data").getJSONObject(0).getString("member_title"));

        tabs.getTabAt(0).select();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The counter shows the number of evaluations in parentheses, two for this doctor.
        assertEquals("服务评价(2)", text(R.id.tv_comment_number));
        RecyclerView comments = aty.findViewById(R.id.recyclerView_service);
        assertEquals("耐心细致", ((TextView) comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_desc)).getText().toString());

        click(R.id.imgv_share);
        assertEquals(ShareAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutLoginTheDialogOpensLoginAndGoesOnceLoggedIn() {
        // The controller is kept so the test can later drive the lifecycle as if the user returned
        // from login.
        ActivityController<DoctorInfoAty> screen = Robolectric.buildActivity(DoctorInfoAty.class, new Intent().putExtra("storeId", "1")).setup();
        aty = screen.get();
        // Logged out, the screen opens a dialog at once, and its confirm button starts LoginAty.
        ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_confirm).performClick();
        assertEquals(LoginAty.class.getName(), shadowOf(aty).getNextStartedActivity().getComponent().getClassName());

        TestServer.login("13800000103");
        // pause, stop, restart, start, resume is the sequence an activity goes through when the
        // user returns from another screen. The profile then loads with the new login.
        screen.pause().stop().restart().start().resume();
        TestServer.await(() -> text(R.id.tv_doctor_name).equals("张明"));
        // After reloading logged in, no dialog may still be showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }
}
