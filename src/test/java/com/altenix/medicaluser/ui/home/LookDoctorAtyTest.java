/*
 * Robolectric tests of LookDoctorAty, the screen that posts a demand, against TestServer. setUp
 * logs in, grants external-storage write permission and creates the activity. pickPhoto goes
 * through the add tile, the gallery choice and a fake file result. confirmAndOpenDetail waits for
 * the success dialog, builds the LookDoctorDemandDetailAty that the dialog starts and waits until
 * its description has loaded. The tests cover posting with photos, the manual channel's is_daifa
 * flag and the server's message for an empty description.
 */
package com.altenix.medicaluser.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.order.LookDoctorDemandDetailAty;
import com.altenix.medicaluser.util.UserManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LookDoctorAtyTest {

    private LookDoctorAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800000011");
        // Granted before the activity is built, since the photo flow below writes to and reads
        // from storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        aty = Robolectric.buildActivity(LookDoctorAty.class).setup().get();
    }

    /** Taps the add tile, picks the gallery and returns one photo from it. */
    private void pickPhoto() throws Exception {
        RecyclerView grid = aty.findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper();
        // The add tile is always the last child of the grid, after any photos already chosen.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.imgv_upload).performClick();
        // fbtn_two in the chooser dialog is the gallery option, which the next lines check by
        // expecting an ACTION_GET_CONTENT intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_two).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(aty).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Returns the temp file's Uri as the picker's result, the way a gallery would, so the
        // activity adds it to the grid.
        shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Confirms the "released" dialog and opens the detail screen it starts. */
    private LookDoctorDemandDetailAty confirmAndOpenDetail() {
        Dialog[] done = new Dialog[1];
        // The one-element array lets the lambda keep the dialog it found, because a lambda can
        // only capture effectively final locals.
        TestServer.await(() -> (done[0] = ShadowDialog.getLatestDialog()) != null && done[0].findViewById(R.id.fbtn_sure) != null);
        done[0].findViewById(R.id.fbtn_sure).performClick();
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(LookDoctorDemandDetailAty.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("jumpType", 0));
        // Builds the detail screen from the very intent that was started, so it gets the same
        // demand extras the app passed.
        LookDoctorDemandDetailAty detail = Robolectric.buildActivity(LookDoctorDemandDetailAty.class, next).setup().get();
        TextView desc = detail.findViewById(R.id.tv_desc);
        // The detail loads its demand asynchronously; an empty description means the reply hasn't
        // arrived yet.
        TestServer.await(() -> desc.getText().length() > 0);
        return detail;
    }

    @Test
    public void postsDemandWithPhotoThenOpensItsDetail() throws Exception {
        pickPhoto();
        aty.findViewById(R.id.fbtn_commit).performClick(); // refused: no description yet
        // Any toast is enough here; the empty-description message itself is checked in the last
        // test.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        ((EditText) aty.findViewById(R.id.edit_desc)).setText("头痛三天，夜里加重");
        // The description has 9 characters, including the full-width comma, so the counter against
        // the 200 limit reads 9/200.
        assertEquals("9/200", ((TextView) aty.findViewById(R.id.tv_desc_max_length)).getText().toString());
        pickPhoto();
        // Two picked photos plus the add tile make 3 items.
        assertEquals(3, ((RecyclerView) aty.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Moves the clock two seconds past the refused commit before committing again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(R.id.fbtn_commit).performClick();
        LookDoctorDemandDetailAty detail = confirmAndOpenDetail();
        assertEquals("头痛三天，夜里加重", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
        // The detail lists only the two photos; the add tile has no counterpart there.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView_img)).getAdapter().getItemCount());
    }

    @Test
    public void manualChannelSendsTheSamePhotos() throws Exception {
        ((EditText) aty.findViewById(R.id.edit_desc)).setText("需要人工帮助");
        pickPhoto();
        Toolbar toolbar = aty.findViewById(R.id.m_toolbar);
        // The toolbar's last child is taken as the manual-help action; fbtn_submit in its dialog
        // sends the demand through that channel.
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_submit).performClick();
        LookDoctorDemandDetailAty detail = confirmAndOpenDetail();
        // The single photo picked in this test reaches the detail screen, just as in the normal
        // posting flow.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView_img)).getAdapter().getItemCount());
        String demandId = detail.getIntent().getExtras().getString("demandId");
        // Asks the server directly: a demand sent through the manual channel is stored with
        // is_daifa "1".
        assertEquals("1", TestServer.app("OrderPage/orderPageUser", "member_id", UserManger.getId(), "demand_id", demandId)
                .getJSONObject("show_data").getString("is_daifa"));
    }

    @Test
    public void emptyDescriptionShowsTheServersMessage() {
        // Nothing has been typed or picked, so the commit reaches the server and the toast shows
        // the server's own message.
        aty.findViewById(R.id.fbtn_commit).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("病情描述为空，请输入", ShadowToast.getTextOfLatestToast());
    }
}
