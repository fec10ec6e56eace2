/*
 * Exercises the home screen end to end against the test server. Each test resets the server, may
 * log a member in, builds MainActivity and waits for the replies it needs before clicking. The
 * helpers tap and tapDrawerItem turn a click into the class name of the screen it started; slide
 * runs a drawer animation to its end. Both tap helpers advance the main looper's clock and drain
 * its tasks. Started intents are consumed as they are read, so each check sees only what its own
 * click started.
 */
package com.altenix.medicaluser;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.ui.doctorinfo.DoctorRecommendAty;
import com.altenix.medicaluser.ui.home.HealthInfoAty;
import com.altenix.medicaluser.ui.home.InquiryAty;
import com.altenix.medicaluser.ui.home.LookDoctorAty;
import com.altenix.medicaluser.ui.login.CommonWebAty;
import com.altenix.medicaluser.ui.login.LoginAty;
import com.altenix.medicaluser.ui.mine.AccountAty;
import com.altenix.medicaluser.ui.mine.AttentionAty;
import com.altenix.medicaluser.ui.mine.FeedBackAty;
import com.altenix.medicaluser.ui.mine.HelperAty;
import com.altenix.medicaluser.ui.mine.MessageAty;
import com.altenix.medicaluser.ui.mine.MineCenterAty;
import com.altenix.medicaluser.ui.mine.OrderListAty;
import com.altenix.medicaluser.ui.mine.SettingAty;
import com.altenix.medicaluser.ui.mine.ShareAty;
import com.altenix.medicaluser.util.UserManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Instrumented so the app's System.currentTimeMillis() (back-press and repeat-click timing) follows the test clock.
@Config(instrumentedPackages = {"com.altenix.medicaluser.MainActivity", "com.altenix.medicaluser.util.MultiClickUtil"})
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Set by open or by a test that builds the screen itself. The tap helpers read started intents
    // from it, so it must be set before they run.
    private MainActivity aty;

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** Opens the home screen and waits for the server's hot topic. */
    private void open() {
        // setup runs create, start and resume, which sends the screen's first requests.
        aty = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If the reply never comes, await gives up after 10 s and the test fails at its next
        // assertion instead.
        TestServer.await(() -> !((TextView) aty.findViewById(R.id.tv_marqueeview)).getText().toString().isEmpty());
    }

    /** Clicks the view as a user would (after the 1 s repeat guard) and returns the screen it started. */
    private String tap(View view) {
        // Here currentTimeMillis follows the looper clock, so this 2 s jump puts every click
        // outside the repeat window the previous one opened.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        view.performClick();
        // Runs the tasks the click posted before the started intent is read.
        ShadowLooper.idleMainLooper();
        // Consumes the intent, so a later tap cannot see it; null means the click started nothing.
        Intent next = shadowOf(aty).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private String tap(int id) {
        return tap(aty.findViewById(id));
    }

    private String tapDrawerItem(int position) {
        RecyclerView list = aty.findViewById(R.id.recyclerView);
        // The list binds only rows that are laid out, so the row is scrolled to and a layout pass
        // run before its holder is looked up. A row still not laid out yields a null holder and a
        // NullPointerException.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        // Logged in, so each tile opens its own screen; the guest test shows the same tiles
        // sending a guest to login.
        TestServer.login("13800000001");
        open();
        assertEquals(LookDoctorAty.class.getName(), tap(R.id.imgv_home_look_doctor));
        assertEquals(InquiryAty.class.getName(), tap(R.id.imgv_home_consult));
        assertEquals(HealthInfoAty.class.getName(), tap(R.id.imgv_home_info));
        assertEquals(DoctorRecommendAty.class.getName(), tap(R.id.edit_home_search));
    }

    @Test
    public void drawerShowsTheServersUserAndOpensEachItem() {
        JSONObject me = TestServer.login("13800000002");
        // The name changes on the server only after login stored the member, so the drawer can
        // show it only by way of the server's reply.
        Api.getInstance().service.alterMineCenterInfo(me.getString("member_id"), "1", "张三", "").toBlocking().first();
        open();
        // The name text is the only sign the member reply has been handled.
        TestServer.await(() -> "张三".equals(((TextView) aty.findViewById(R.id.tv_mine_name)).getText().toString()));
        assertEquals("张三", ((TextView) aty.findViewById(R.id.tv_mine_name)).getText().toString());

        assertEquals(MineCenterAty.class.getName(), tap(R.id.relative_mine_frame));
        assertEquals(MessageAty.class.getName(), tap(R.id.rl_mine_msg));
        assertEquals(SettingAty.class.getName(), tap(R.id.imgv_mine_center_setting));
        assertEquals(HelperAty.class.getName(), tap(R.id.tv_mine_center_helper));
        // Drawer rows by adapter position: 0 orders, 1 account, 2 attention, 3 a web page, 4
        // share, 5 feedback.
        assertEquals(OrderListAty.class.getName(), tapDrawerItem(0));
        assertEquals(AccountAty.class.getName(), tapDrawerItem(1));
        assertEquals(AttentionAty.class.getName(), tapDrawerItem(2));
        assertEquals(CommonWebAty.class.getName(), tapDrawerItem(3));
        assertEquals(ShareAty.class.getName(), tapDrawerItem(4));
        assertEquals(FeedBackAty.class.getName(), tapDrawerItem(5));
    }

    @Test
    public void guestIsSentToLoginExceptForNewsSearchHelpAndShare() {
        // No login call, so the app has no stored user; setUp has already reset the server's
        // store.
        open();
        assertEquals(LoginAty.class.getName(), tap(R.id.imgv_home_look_doctor));
        assertEquals(LoginAty.class.getName(), tap(R.id.imgv_home_consult));
        assertEquals(LoginAty.class.getName(), tap(R.id.relative_mine_frame));
        assertEquals(LoginAty.class.getName(), tap(R.id.rl_mine_msg));
        assertEquals(LoginAty.class.getName(), tap(R.id.imgv_mine_center_setting));
        assertEquals(LoginAty.class.getName(), tapDrawerItem(1));
        // Share stays open to guests, unlike the account row at position 1.
        assertEquals(ShareAty.class.getName(), tapDrawerItem(4));
    }

    @Test
    public void hotTopicMarqueeOpensTheTopicPage() {
        open();
        TextView marquee = aty.findViewById(R.id.tv_marqueeview);
        // This headline comes from the server's seed data, restored by the reset in setUp.
        assertEquals("名医义诊周本周六在医大附一院举行", marquee.getText().toString());
        marquee.performClick();
        Intent web = shadowOf(aty).getNextStartedActivity();
        assertEquals(CommonWebAty.class.getName(), web.getComponent().getClassName());
        // The topic page arrives as the "hot" extra: the server address plus the topic's path.
        assertEquals(System.getProperty("medicaluser.server") + "/page/hotspot/1", web.getStringExtra("hot"));
    }

    @Test
    public void messageBannerShowsClosesAndOpensMessages() {
        String id = TestServer.login("13800000003").getString("member_id");
        // Adds one message for this member before the screen opens, so the first message fetch
        // finds it.
        TestServer.admin("message", "member_id", id, "title", "问诊回复", "body", "张明医生回复了您的问诊");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        aty = controller.get();
        View banner = aty.findViewById(R.id.rl_notification_parent);
        // Banner visibility is the only sign the message reply has been handled.
        TestServer.await(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, aty.findViewById(R.id.tv_oval_red).getVisibility());
        assertEquals("张明医生回复了您的问诊", ((TextView) aty.findViewById(R.id.tv_notification_content)).getText().toString());

        // tap returns null here; only the visibility change matters.
        tap(R.id.imgv_notification_close);
        assertEquals(View.GONE, banner.getVisibility());

        // The wait below needs the refetch to bring the banner back even though it was closed
        // above.
        controller.pause().resume(); // back on the home screen: the messages are fetched again
        TestServer.await(() -> banner.getVisibility() == View.VISIBLE);
        // Opening the messages from the banner also hides the banner and the red dot, as the next
        // two checks expect.
        assertEquals(MessageAty.class.getName(), tap(banner));
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, aty.findViewById(R.id.tv_oval_red).getVisibility());
    }

    @Test
    public void servicePhoneDialogDialsEachNumber() {
        open();
        // Each pair is a dialog row's id name and the dial URI that row must produce; the id is
        // resolved from its name at run time.
        for (String[] tel : new String[][]{{"rl_call_tel1", "tel:000-00000001"}, {"rl_call_tel2", "tel:000-00000002"}}) {
            // The dialog is opened anew for each number, because choosing a number dismisses it.
            aty.findViewById(R.id.imgv_home_server).performClick();
            // The newest dialog shown, which is the one this click just opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(aty.getResources().getIdentifier(tel[0], "id", aty.getPackageName())).performClick();
            Intent dial = shadowOf(aty).getNextStartedActivity();
            // ACTION_DIAL only fills in the dialer, so no call permission is needed.
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(tel[1], dial.getDataString());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void updateCheckIsSilentForTheSameVersionAndOffersANewerOne() {
        open();
        // With the seed version, no update dialog appears at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Sets the version the server offers; gxnr becomes the dialog's message, as the later
        // message check shows.
        TestServer.admin("version", "bbh", "0.9.9", "versionCode", "0", "gxnr", "旧版本");
        open(); // an older version, compared part by part, is not offered
        // Nothing on screen changes when no update is offered. An idle dispatcher on the app's
        // OkHttp client is the sign that the version reply has been handled.
        OkHttpClient client = (OkHttpClient) Api.getInstance().retrofit.callFactory();
        TestServer.await(() -> client.dispatcher().runningCallsCount() == 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        TestServer.admin("version", "bbh", "1.1", "versionCode", "2", "gxnr", "新增功能");
        open();
        // Now the version is newer, so the dialog appears once the reply is handled.
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新的版本", shadowOf(dialog).getTitle().toString());
        assertEquals("新增功能", shadowOf(dialog).getMessage().toString());
        assertEquals("以后再说", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("忽略该版本", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // A normal offer may be dismissed; compare the forced case below.
        assertTrue(shadowOf(dialog).isCancelable());

        // Ignoring this version means the next open must not offer it again.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        open(); // the ignored version is not offered again
        TestServer.await(() -> client.dispatcher().runningCallsCount() == 0);
        // getLatestAlertDialog keeps the last dialog across screens, so the same object means no
        // second dialog was created.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void forcedUpdateCannotBeCancelled() {
        // type 1 makes the offer forced, as the checks below expect.
        TestServer.admin("version", "bbh", "2.0", "versionCode", "3", "type", "1");
        open();
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A forced offer cannot be dismissed with back or an outside touch.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Without storage permissions the download does not start. Instead a toast explains, the
        // dialog stays, and a permission request is recorded as a started activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您未打开存储权限"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Robolectric records requestPermissions as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(aty).getNextStartedActivity().getAction());

        // With both storage permissions granted, the next press goes on to download.
        shadowOf(aty.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // peek leaves the intent in place for the get below; the download runs through the server,
        // so it may take several looper rounds.
        TestServer.await(() -> shadowOf(aty).peekNextStartedActivity() != null);
        Intent install = shadowOf(aty).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The downloaded file is handed over for installation by its package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(aty.isFinishing()); // cancelling a forced update leaves the app
    }

    /** Runs the drawer's slide; nothing draws here, so its animation steps are driven by hand. */
    private static void slide(DrawerLayout drawer) {
        // Sixty steps of 16 ms, about one second of looper time. Each step is followed by
        // computeScroll so the drawer's settle animation moves on.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void backTwiceExitsAndClosesTheDrawerFirst() {
        open();
        DrawerLayout drawer = aty.findViewById(R.id.home_drawerlayout);
        // Opening the drawer starts no screen, so tap returns null here.
        tap(R.id.imgv_open_drawer);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // With the drawer open, back only closes it.
        aty.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertFalse(aty.isFinishing());

        aty.onBackPressed();
        // The first back with the drawer closed only warns.
        assertEquals("连按两次可退出APP", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
        // After four seconds the earlier press has expired, so the next press only warns again.
        // The press one second after that falls inside the window and finishes the screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        aty.onBackPressed();
        assertFalse(aty.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        aty.onBackPressed();
        assertTrue(aty.isFinishing());
    }

    @Test
    public void offlineTheStoredUserFillsTheDrawer() {
        // Stores a user just as a login would, without any server call.
        UserManger.setUserInfo(JSON.parseObject("{\"member_id\":\"9\",\"member_truename\":\"李四\"}", UserInfo.class));
        UserManger.setIsLogin(true);
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the drawer name, read right after setup without waiting, can only
        // come from the stored user.
        shadowOf(cm).setActiveNetworkInfo(null);
        aty = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("李四", ((TextView) aty.findViewById(R.id.tv_mine_name)).getText().toString());
    }
}
