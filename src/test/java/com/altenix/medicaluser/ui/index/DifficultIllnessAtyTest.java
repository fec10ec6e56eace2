/*
 * Checks the difficult-illness consultation form, which collects patient details, dates, a needs
 * text, up to five photos, a consultation kind, a doctor title, an area and a price, then opens a
 * pay dialog. start waits for the price rule text so the form is populated before use. addPhoto
 * goes through the add slot and the gallery sheet, then delivers a picked file straight to
 * onActivityResult under the gallery's request code. The tests cover a full submit, the five-photo
 * limit with removal by long press, and a camera result delivered after recreation.
 */
package com.altenix.medicaluser.ui.index;

import com.altenix.medicaluser.ui.mine.Screens;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DifficultIllnessAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800001307").getString("member_id");
        // Storage permission is granted up front so the gallery path never stops at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static DifficultIllnessAty start() {
        DifficultIllnessAty aty = Robolectric.buildActivity(DifficultIllnessAty.class).setup().get();
        TextView rule = aty.findViewById(R.id.tv_price_title);
        // Non-empty price rule text marks that the screen's data has arrived from the server.
        TestServer.await(() -> rule.getText().length() > 0);
        return aty;
    }

    /** Adds a photo from the gallery: the add slot, 从相册选择 in the sheet, one picked image. */
    private static void addPhoto(DifficultIllnessAty aty) throws Exception {
        Forms.tap(aty.findViewById(R.id.imgv_add));
        Forms.tap(ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_two));
        ShadowActivity.IntentForResult gallery = shadowOf(aty).getNextStartedActivityForResult();
        File photo = File.createTempFile("case", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The result is delivered to the activity's onActivityResult with the gallery's own
        // request code, carrying the temporary file's Uri.
        shadowOf(aty).callOnActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void caseWithPhotosOpensThePayDialog() throws Exception {
        DifficultIllnessAty aty = start();
        Forms.type(aty, R.id.edit_name, "赵刚");
        Forms.tap(aty.findViewById(R.id.tv_sex));
        // The sex choice opens as a PopupWindow whose content is a ListView; position 0 gives 男.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) menu.getContentView()).performItemClick(null, 0, 0);
        assertEquals("男", ((TextView) aty.findViewById(R.id.tv_sex)).getText().toString());
        Forms.type(aty, R.id.edit_age, "45");
        Forms.pickDate(aty.findViewById(R.id.linerly_once_time));
        Forms.pickDate(aty.findViewById(R.id.linerly_two_time));
        Forms.type(aty, R.id.edit_sketch, "腰椎间盘突出");
        addPhoto(aty);
        addPhoto(aty);
        Forms.type(aty, R.id.edit_needs, "腰腿疼痛半年");
        Forms.tap(aty.findViewById(R.id.linerly_quality));
        ((ListView) Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "多学科会诊").getParent()).performItemClick(null, 1, 0);
        Forms.pick(aty, aty.findViewById(R.id.linerly_seniority), 0);
        Forms.pick(aty, aty.findViewById(R.id.linerly_area), 0, 1);
        Forms.pickDate(aty.findViewById(R.id.tv_start_time));
        Forms.pickDate(aty.findViewById(R.id.tv_end_time));
        Forms.type(aty, R.id.edit_price, "1200");
        Forms.tap(aty.findViewById(R.id.fbtn_commit));
        TestServer.await(() -> Forms.payAmount() != null);
        // The 1200 typed in the price field shows in the pay dialog with two decimals, 1200.00.
        assertEquals("1200.00", Forms.payAmount());

        // The \A delimiter makes Scanner return the whole response as one token, which is then
        // parsed as JSON to check that the first stored order has both photos.
        try (Scanner in = new Scanner(new URL(System.getProperty("medicaluser.server")
                + "/api/index.php?act=issue&op=index&member_id=" + memberId).openStream(), "UTF-8")) {
            assertEquals(2, JSON.parseObject(in.useDelimiter("\\A").next()).getJSONObject("datas")
                    .getJSONArray("_order").getJSONObject(0).getJSONArray("img").size());
        }
    }

    @Test
    public void atMostFivePhotosAndALongPressRemovesOne() throws Exception {
        DifficultIllnessAty aty = start();
        for (int i = 0; i < 5; i++) addPhoto(aty);
        Forms.tap(aty.findViewById(R.id.imgv_add));
        // A sixth tap on the add slot after five photos is refused with this toast.
        assertEquals("最多只能选择五张图", ShadowToast.getTextOfLatestToast());

        // A long press on the second photo removes it, leaving four.
        aty.findViewById(R.id.imgv_2).performLongClick();
        // Clearing the recorded dialogs makes sure the next getLatestDialog can only be the sheet
        // opened by the following tap, which proves adding is allowed again.
        ShadowDialog.reset();
        Forms.tap(aty.findViewById(R.id.imgv_add));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCameraPhotoSurvivesTheScreenBeingRecreated() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<DifficultIllnessAty> screen = Robolectric.buildActivity(DifficultIllnessAty.class).setup();
        Forms.tap(screen.get().findViewById(R.id.imgv_add));
        Forms.tap(ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_one));
        // The camera choice in the sheet starts an activity for result; its request code is kept
        // so the result can be delivered to the recreated instance.
        int camera = shadowOf(screen.get()).getNextStartedActivityForResult().requestCode;

        screen.recreate();
        // The camera result comes with no data intent and arrives only after recreation.
        shadowOf(screen.get()).callOnActivityResult(camera, Activity.RESULT_OK, null);
        for (int i = 0; i < 4; i++) addPhoto(screen.get());
        Forms.tap(screen.get().findViewById(R.id.imgv_add));
        // The limit toast after only four gallery photos shows the camera photo was counted by the
        // recreated screen.
        assertEquals("最多只能选择五张图", ShadowToast.getTextOfLatestToast());
    }
}
