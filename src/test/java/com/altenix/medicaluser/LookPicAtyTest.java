/*
 * Follows a demand photo from upload to the full-screen viewer. A member is created on the server,
 * a one-photo demand is uploaded through the app's own Api service, and the demand's detail screen
 * is opened. The test then checks the fold arrow, the click-through to the viewer and the viewer's
 * tap-to-close.
 */
package com.altenix.medicaluser;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.altenix.medicaluser.mvp.api.Api;
import com.altenix.medicaluser.ui.order.LookDoctorDemandDetailAty;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LookPicAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void demandPhotoOpensFullScreen() {
        String memberId = TestServer.login("13800000061").getString("member_id");
        MultipartBody.Part photo = MultipartBody.Part.createFormData("image1", "a.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        // Blocks on the Rx call; an error reply throws here instead of yielding a demand id.
        String demandId = Api.getInstance().service.upLoadImgData(memberId, "皮疹", Collections.singletonList(photo), "0")
                .toBlocking().first().getShow_data().getDemand_id();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookDoctorDemandDetailAty.class)
                .putExtra("demandId", demandId).putExtra("jumpType", 1);
        LookDoctorDemandDetailAty detail = Robolectric.buildActivity(LookDoctorDemandDetailAty.class, intent).setup().get();
        RecyclerView photos = detail.findViewById(R.id.recyclerView_img);
        // The photo row fills in only after the detail reply is handled; one child matches the one
        // uploaded photo.
        TestServer.await(() -> photos.getChildCount() == 1);

        // the arrow folds the photo row and opens it again
        detail.findViewById(R.id.imgv_open_more).performClick();
        assertEquals(View.GONE, photos.getVisibility());
        // Moves the main looper's clock on 2 s between the two arrow clicks, as MainActivityTest's
        // tap does to clear its 1 s repeat guard.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        detail.findViewById(R.id.imgv_open_more).performClick();
        assertEquals(View.VISIBLE, photos.getVisibility());

        photos.getChildAt(0).performClick();
        Intent show = shadowOf(detail).getNextStartedActivity();
        assertEquals(LookPicAty.class.getName(), show.getComponent().getClassName());
        String uri = show.getStringExtra("uri");
        // The viewer receives the file's address on the server these tests started, whose base
        // TestServer keeps in the medicaluser.server property.
        assertTrue(uri, uri.startsWith(System.getProperty("medicaluser.server") + "/uploads/"));

        LookPicAty pic = Robolectric.buildActivity(LookPicAty.class, show).setup().get();
        SimpleDraweeView view = pic.findViewById(R.id.imgv_pic);
        // Nothing is drawn here, so the check relies on the controller's text form including the
        // address it loads.
        assertTrue(String.valueOf(view.getController()).contains(uri));
        view.performClick();
        assertTrue(pic.isFinishing());
    }
}
