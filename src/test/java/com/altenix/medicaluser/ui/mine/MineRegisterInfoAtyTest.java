/*
 * Checks MineRegisterInfoAty's two tabs of hospital registrations and the detail screen behind a
 * row. The test posts three paid demands for the member, then closes one of them on the server.
 * The first tab lists only the open registration, the second tab lists the closed one, and
 * clicking that row opens MineRegisterInfoDetailAty with its data. setUp starts TestServer and
 * logs in before each test, so every demand is posted under this member_id.
 */
package com.altenix.medicaluser.ui.mine;

import android.widget.ListView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineRegisterInfoAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        // The member_id from the login response ties every demand the test posts to the account
        // the screen loads for.
        memberId = TestServer.login("13800001411").getString("member_id");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Robolectric does not build ListView rows by itself; populateItems creates them so
     * getChildAt(0) has a row to read the sketch from.
     */
    private static String firstSketch(ListView list) {
        shadowOf(list).populateItems();
        return text(list.getChildAt(0).findViewById(R.id.tv_demand_name));
    }

    @Test
    public void registrationsShowInTwoTabsAndOpenTheirDetail() {
        Records.paidDemand(memberId, "复查血压", "王芳");
        String closed = Records.paidDemand(memberId, "术后换药", "赵强");
        // An empty patient makes Records.paidDemand send an empty register field, so this demand
        // is expected in neither tab; the first tab's count of 1 depends on that.
        Records.paidDemand(memberId, "上门输液", "");
        // Closing this demand through issue/step2 moves it from the first tab to the second, so
        // each tab then holds exactly one row.
        TestServer.b("issue", "step2", "member_id", memberId, "demand_id", closed, "resson", "1");

        MineRegisterInfoAty aty = Robolectric.buildActivity(MineRegisterInfoAty.class).setup().get();
        ListView list = aty.findViewById(R.id.listview);
        TestServer.await(() -> list.getCount() > 0);
        assertEquals(1, list.getCount());
        assertEquals("复查血压", firstSketch(list));

        // Advancing the main looper two seconds runs work the screen posted with a delay, so the
        // first tab's load is finished before the tab click.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(R.id.tv_register_info_finish).performClick();
        TestServer.await(() -> "术后换药".equals(firstSketch(list)));
        assertEquals(1, list.getCount());

        shadowOf(list).performItemClick(0);
        // The detail activity is built from the intent the row click started, so the extras the
        // list passed reach it as the app would send them.
        MineRegisterInfoDetailAty detail = Robolectric.buildActivity(MineRegisterInfoDetailAty.class, shadowOf(aty).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.tv_register_userName);
        TestServer.await(() -> name.getText().length() > 0);
        assertEquals("赵强", text(name));
        assertEquals("110101199001011234", text(detail.findViewById(R.id.tv_register_userID)));
        assertEquals("挂号中", text(detail.findViewById(R.id.tv_register_status)));
        assertEquals("2024-05-01 09:00", text(detail.findViewById(R.id.tv_register_see_doctor_time)));
    }
}
