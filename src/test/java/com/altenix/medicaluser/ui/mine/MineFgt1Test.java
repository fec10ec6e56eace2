/*
 * Exercises the mine tab of the main activity: the user's name, order count and total, the
 * unread-message dot, each entry's target screen, the camera avatar upload and sharing. The tab is
 * opened by building the main activity and choosing its radio button, then waiting until the
 * stored user holds the server's counters. Entry clicks return the started class name plus any
 * type extra so each target is checked in one string. The dot only reflects a new message after
 * the tab is left and chosen again.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.MainActivity;
import com.altenix.medicaluser.ui.message.MessageListAty;
import com.altenix.medicaluser.ui.order.DemandOrderAty;
import com.altenix.medicaluser.util.UserManger;
import com.allenliu.badgeview.BadgeView;
import com.linearlistview.LinearListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFgt1Test {

    /**
     * Member id the demand, the message and the avatar lookups all use.
     */
    private String memberId;
    /**
     * Main activity built by openTab; tests call openTab before reading the tab.
     */
    private MainActivity aty;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800001401").getString("member_id");
    }

    /** ui.MainActivity with the 我的 tab chosen, its profile loaded (the stored user gains the server's counters). */
    private void openTab() {
        aty = Robolectric.buildActivity(MainActivity.class).setup().get();
        aty.findViewById(R.id.radiobtn_mine).performClick();
        // The tab has loaded once the stored user's count is set.
        TestServer.await(() -> UserManger.getUserInfo().getCount() != null);
    }

    private String text(int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    private String click(int id) {
        // Advances the looper clock two seconds so earlier scheduled work has run, then clicks and
        // idles; a click that starts nothing returns null.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(aty).getNextStartedActivity();
        // Appends the type extra when present, so the demand entry gives DemandOrderAty's name
        // followed by 1 and the difficult-disease entry the same name followed by 2.
        return next == null ? null : next.getComponent().getClassName() + (next.hasExtra("type") ? next.getStringExtra("type") : "");
    }

    /**
     * The badge is found under the message icon's parent, and its visibility is what the tests
     * compare.
     */
    private int dot() {
        return Screens.ofClass((View) aty.findViewById(R.id.iv_mine_msg).getParent(), BadgeView.class).getVisibility();
    }

    @Test
    public void tabShowsTheUserAndOpensEachEntry() {
        Records.paidDemand(memberId, "复查血压", "");
        openTab();
        assertEquals("用户1401", text(R.id.tv_mine_userName));
        // One paid demand gives a count of 1笔 and a total of 300.00 in the format shown.
        assertEquals("1笔", text(R.id.tv_mine_userCount));
        assertEquals(" ¥ 300.00", text(R.id.tv_mine_userSum));
        assertEquals(View.GONE, dot());
        // A message sent after the tab loaded does not show at once; switching to the index tab
        // and back makes the tab load again and show the dot.
        TestServer.admin("message", "member_id", memberId, "title", "医生投标", "body", "张医生已投标您的需求");
        aty.findViewById(R.id.radiobtn_index).performClick();
        ShadowLooper.idleMainLooper();
        aty.findViewById(R.id.radiobtn_mine).performClick();
        TestServer.await(() -> dot() == View.VISIBLE);
        assertEquals(View.VISIBLE, dot());

        assertEquals(MessageListAty.class.getName(), click(R.id.iv_mine_msg));
        assertEquals(DemandOrderAty.class.getName() + "1", click(R.id.tv_mine_demand));
        assertEquals(DemandOrderAty.class.getName() + "2", click(R.id.tv_mine_intractable_diseases));
        assertEquals(MineRegisterInfoAty.class.getName(), click(R.id.tv_mine_register));
        assertEquals(MineInfoAty.class.getName(), click(R.id.rl_person_info));
        assertEquals(MineAccountAty.class.getName(), click(R.id.rl_person_account));
        assertEquals(MineSetAty.class.getName(), click(R.id.rl_person_set));
    }

    private String avatar() {
        return TestServer.b("users_page", "index", "member_id", memberId).getJSONObject("show_data").getString("member_avatar");
    }

    @Test
    public void avatarFromTheCameraIsCroppedAndUploaded() {
        openTab();
        String before = avatar();
        // Tapping the head opens a dialog; its camera option starts an image capture for a result.
        click(R.id.sdv_head);
        Records.shown(R.id.tv_dialog_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(aty).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());

        // A 640x480 bitmap in the data extra is the captured photo; the upload toast and a changed
        // avatar show it was cropped and sent.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888));
        shadowOf(aty).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        TestServer.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertNotEquals(before, avatar());
    }

    @Test
    public void sharingSaysTheAppIsNotInstalled() {
        openTab();
        click(R.id.rl_person_share);
        LinearListView platforms = (LinearListView) Records.shown(R.id.llv_listView);
        // The share dialog lists four platforms; picking the second one fails in the test
        // environment and reports it in a toast.
        assertEquals(4, platforms.getChildCount());
        platforms.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());
    }
}
