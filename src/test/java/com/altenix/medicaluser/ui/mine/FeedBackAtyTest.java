/*
 * Tests the feedback form: it refuses to send without text or beyond 200 characters, adds gallery
 * photos to a grid that ends with an add tile, and on success sends the text with the photos,
 * toasts thanks and closes. Each test starts the server, logs a member in and builds FeedBackAty.
 * openGallery taps the last grid tile and picks the gallery option in the dialog; receivePhoto
 * answers the pending activity-for-result with a temp file URI as the picked image. After sending,
 * the test reads the stored feedback back through TestServer.admin to count its images.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.util.UserManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedBackAtyTest {

    private FeedBackAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800000085");
        aty = Robolectric.buildActivity(FeedBackAty.class).setup().get();
    }

    private void type(String text) {
        ((EditText) aty.findViewById(R.id.edit_desc)).setText(text);
    }

    /** Taps the add tile and picks the gallery. */
    private void openGallery() {
        RecyclerView grid = aty.findViewById(R.id.recyclerView);
        // The add tile is the last item, so its index is count minus one.
        Screens.row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.imgv_upload).performClick();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
    }

    /** The gallery returns one photo. */
    private void receivePhoto() throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(aty).getNextStartedActivityForResult();
        File photo = File.createTempFile("feedback", ".png");
        // Only grid and upload counts are checked, so the file content is kept minimal.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The result is delivered against the intent the activity started for it, with the file
        // URI as data.
        shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void sendsTextWithThePhotosTheGridHolds() throws Exception {
        RecyclerView grid = aty.findViewById(R.id.recyclerView);
        openGallery();
        ShadowActivity.PermissionsRequest ask = shadowOf(aty).getLastRequestedPermission();
        shadowOf(aty).grantPermissions(ask.requestedPermissions);
        // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported granted; the grant above makes later permission checks agree.
        aty.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        receivePhoto();
        // One photo plus the add tile.
        assertEquals(2, grid.getAdapter().getItemCount());

        aty.findViewById(R.id.fbtn_commit).performClick(); // refused: no text yet
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        openGallery();
        receivePhoto();
        // Two photos plus the add tile.
        assertEquals(3, grid.getAdapter().getItemCount());

        type("挂号流程可以更简单");
        // Lets the text change reach the screen before the commit is pressed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(R.id.fbtn_commit).performClick();
        TestServer.await(aty::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JSONObject sent = TestServer.admin("feedback", "member_id", UserManger.getId()).getJSONArray("show_data").getJSONObject(0);
        // Two images, matching the two photos; the add tile is not sent.
        assertEquals(2, sent.getJSONArray("images").size());
    }

    @Test
    public void over200CharactersTurnsTheCounterRedAndIsRefused() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 201; i++) text.append('字');
        type(text.toString());
        TextView counter = aty.findViewById(R.id.tv_desc_max_length);
        // 201 characters against the 200 limit.
        assertEquals("201/200", counter.getText().toString());
        assertEquals(Color.RED, counter.getCurrentTextColor());

        aty.findViewById(R.id.fbtn_commit).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("反馈内容不能超过200字", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
    }
}
