/*
 * Edits the profile in the personal center screen, checks the ID number, and replaces the avatar
 * from the gallery, checking results against the member's profile on the server. setUp waits until
 * the avatar view has an image controller so the loaded profile is on screen before any test acts.
 * Gender is picked with a number picker in a dialog, and save is the toolbar's menu item. The
 * avatar path runs the permission request, the gallery pick and the result in that order.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.Activity;
import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineCenterAtyTest {

    private String memberId;
    private MineCenterAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000081").getString("member_id");
        aty = Robolectric.buildActivity(MineCenterAty.class).setup().get();
        // The avatar view gets a controller once the profile has been loaded into the screen;
        // tests start after that point.
        TestServer.await(() -> ((SimpleDraweeView) aty.findViewById(R.id.sdv_mine_face)).getController() != null);
    }

    /**
     * Profile as the server's personal index reports it, used to compare stored values before and
     * after.
     */
    private JSONObject profile() {
        return TestServer.app("UserPersonal/index", "member_id", memberId).getJSONObject("show_data");
    }

    private void save(String name, String idCard) {
        ((EditText) aty.findViewById(R.id.edit_mine_name)).setText(name);
        ((EditText) aty.findViewById(R.id.edit_mine_idCard)).setText(idCard);
        // Fills name and ID number and then presses the toolbar menu item that saves.
        Screens.menu((Toolbar) aty.findViewById(R.id.m_toolbar)).performClick();
    }

    @Test
    public void editsAndSavesTheProfile() {
        aty.findViewById(R.id.tv_mine_gender).performClick();
        // Picker value 1 is the woman choice, as the label check below shows.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.ofClass(picker, NumberPicker.class).setValue(1);
        Screens.withText(picker, "确定").performClick();
        assertEquals("女", ((TextView) aty.findViewById(R.id.tv_mine_gender)).getText().toString());
        save("张三", "110101199003077777");
        TestServer.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", profile().getString("member_truename"));

        // A new screen instance reloads the profile, so the values checked here come from the
        // server.
        aty = Robolectric.buildActivity(MineCenterAty.class).setup().get();
        TestServer.await(() -> ((TextView) aty.findViewById(R.id.edit_mine_name)).length() > 0);
        assertEquals("女", ((TextView) aty.findViewById(R.id.tv_mine_gender)).getText().toString());
        assertEquals("110101199003077777", ((TextView) aty.findViewById(R.id.edit_mine_idCard)).getText().toString());
    }

    @Test
    public void savingChecksTheIdNumber() {
        aty.findViewById(R.id.tv_mine_gender).performClick();
        // The gender dialog is confirmed with the picker's default value, so only the ID number
        // can cause the refusal below.
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // A five-digit ID number is refused on the screen with a format toast; nothing is sent.
        save("张三", "12345");
        assertEquals("身份证格式错误，请检查", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesTheAvatarFromTheGallery() throws Exception {
        String before = profile().getString("member_avatar");
        aty.findViewById(R.id.imgv_mine_face_edit).performClick();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        // Choosing the gallery first requests a permission; it is granted and the result delivered
        // by hand, with an all-zero results array meaning each permission is granted.
        ShadowActivity.PermissionsRequest ask = shadowOf(aty).getLastRequestedPermission();
        shadowOf(aty).grantPermissions(ask.requestedPermissions);
        aty.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        // Only after the permission result does the screen start the content-picking intent.
        ShadowActivity.IntentForResult pick = shadowOf(aty).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // A temporary .png file is handed back as the picked content; the upload toast and a
        // changed avatar URL show it was sent.
        File photo = File.createTempFile("face", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestServer.await(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        assertNotEquals(before, profile().getString("member_avatar"));
    }
}
