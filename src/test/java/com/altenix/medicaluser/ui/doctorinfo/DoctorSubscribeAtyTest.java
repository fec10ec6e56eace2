/*
 * Drives the doctor-booking screen under Robolectric against the test server, logged in as a
 * member whose id is kept for reading the new demand back. open builds the activity with a store
 * id, a booking type and a fee, then waits until the doctor's name has loaded. click idles the
 * main looper before tapping, and the picker helpers reach into the newest dialog's view tree by
 * child index. Each test fills the form, submits, checks which screen is started next, and then
 * compares the stored demand fields fetched from the server.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.order.LookDoctorHireDetailAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorSubscribeAtyTest {

    private DoctorSubscribeAty aty;
    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        // Only submitAndOpenDetail needs this id, to query the order page for the member who
        // placed the demand.
        memberId = TestServer.login("13800000104").getString("member_id");
    }

    private void open(int type, String money) {
        // type chooses the form variant: the visit test passes 0 and picks a relative time such as
        // 两天内, while the lecture test passes 2 and needs a full date and hour.
        Intent intent = new Intent().putExtra("storeId", "1").putExtra("type", type).putExtra("money", money);
        aty = Robolectric.buildActivity(DoctorSubscribeAty.class, intent).setup().get();
        // A non-empty doctor name is the sign that the store request has returned, so the form is
        // filled only after the screen has been populated from it.
        TestServer.await(() -> ((TextView) aty.findViewById(R.id.tv_doctor_name)).getText().toString().equals("张明"));
    }

    private void click(int id) {
        // Running up to two seconds of queued and delayed main-looper work first means that
        // anything the previous step posted has finished before the tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(id).performClick();
    }

    /** The picker dialog: its wheels, and 确定 submits. */
    private static ViewGroup pickerWheels() {
        // Assumes the dialog content's first child is a column whose child 1 is the row of
        // NumberPicker wheels; pickerSubmit relies on child 0 being the title bar with the submit
        // button at index 1, so a change to the picker layout breaks both helpers.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) root.getChildAt(1);
    }

    private static void pickerSubmit() {
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
    }

    private JSONObject submitAndOpenDetail() {
        click(R.id.fbtn_commit);
        // The screen finishes itself once the server accepts the demand, so isFinishing is the
        // signal that the request came back.
        TestServer.await(aty::isFinishing);
        Intent next = shadowOf(aty).getNextStartedActivity();
        assertEquals(LookDoctorHireDetailAty.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("jumpType", 0));
        // show_data carries the stored demand, so the checks below compare what the server kept,
        // not what the form displayed.
        return TestServer.app("OrderPage/orderPageUser", "member_id", memberId, "demand_id", next.getStringExtra("demandId"))
                .getJSONObject("show_data");
    }

    @Test
    public void bookAVisitWithAPhoto() throws Exception {
        open(0, "300");
        ((EditText) aty.findViewById(R.id.edit_desc)).setText("胸闷两周");

        // The photo grid opens with a single add tile at position 0; idling lets the adapter lay
        // that tile out before it is found.
        RecyclerView photos = aty.findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgv_upload).performClick();
        // The storage permission is granted before fbtn_two, the gallery choice in the sheet, is
        // tapped.
        shadowOf(aty.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.fbtn_two).performClick();
        File photo = File.createTempFile("ill", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(aty).getNextStartedActivityForResult().intent;
        shadowOf(aty).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Two items means one picked photo plus the add tile that stays at the end.
        assertEquals(2, photos.getAdapter().getItemCount());

        click(R.id.tv_choose_time);
        ((NumberPicker) pickerWheels().getChildAt(0)).setValue(1);
        pickerSubmit();
        assertEquals("两天内", ((TextView) aty.findViewById(R.id.tv_choose_time)).getText().toString());

        JSONObject demand = submitAndOpenDetail();
        assertEquals("胸闷两周", demand.getString("demand_content"));
        assertEquals("两天内", demand.getString("yuyue_time"));
        // One entry in image1 confirms that the photo was uploaded along with the text.
        assertEquals(1, demand.getJSONArray("image1").size());
    }

    @Test
    public void aLectureNeedsATimeAnHourAhead() {
        open(2, "1500");
        ((EditText) aty.findViewById(R.id.edit_desc)).setText("社区健康讲座");
        click(R.id.tv_choose_time);
        // Submitting the untouched picker keeps its default time, which is refused with a toast
        // because it is not at least an hour away.
        pickerSubmit();
        assertEquals("预约时间请选择当前时间一小时后的时间", ShadowToast.getTextOfLatestToast());

        click(R.id.tv_choose_time);
        // The same wheels reference is reused after submit to read the year that was left
        // untouched.
        ViewGroup wheels = pickerWheels();
        ((NumberPicker) wheels.getChildAt(1)).setValue(12);
        ((NumberPicker) wheels.getChildAt(2)).setValue(31);
        ((NumberPicker) wheels.getChildAt(3)).setValue(23);
        // Month, day and hour are set to 12, 31 and 23; the year wheel keeps its value and is read
        // back on the next line.
        pickerSubmit();
        String year = ((NumberPicker) wheels.getChildAt(0)).getValue() + "";
        // The minute wheel is never set, so the trailing minutes are normalised to :00 before the
        // whole label is compared.
        assertEquals(year + "年12月31日 23:00", ((TextView) aty.findViewById(R.id.tv_choose_time)).getText().toString().replaceAll(":\\d\\d$", ":00"));

        JSONObject demand = submitAndOpenDetail();
        // The first ten characters of demand_time are the date in year-month-day form, for example
        // 2030-12-31 when the year wheel reads 2030.
        assertEquals(year + "-12-31", demand.getString("demand_time").substring(0, 10));
    }
}
