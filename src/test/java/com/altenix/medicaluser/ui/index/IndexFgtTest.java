/*
 * Checks the home tab of the main screen after login. It waits for the title to come from the
 * server, then clicks the banner, a doctor row and each entry icon. Each launch is read through
 * next and asserted right after its click, because started intents are taken in order.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.MainActivity;
import com.altenix.medicaluser.ui.login.CommonWebAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexFgtTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800001301");
    }

    /**
     * Each call takes the oldest started intent not yet taken, so one click must be matched by
     * exactly one call.
     */
    private static Intent next(MainActivity aty) {
        return shadowOf(aty).getNextStartedActivity();
    }

    @Test
    public void homeShowsBannerAndDoctorsAndOpensEachEntry() {
        MainActivity aty = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = aty.findViewById(R.id.tv_title_1);
        TestServer.await(() -> title.getText().length() > 0);
        assertEquals("名医在线", title.getText().toString());

        // The banner's first child is taken as its ViewPager, and the looper is idled so its pages
        // exist before page 0 is clicked.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) aty.findViewById(R.id.banner)).getChildAt(0);
        ShadowLooper.idleMainLooper();
        pager.getChildAt(0).performClick();
        Intent web = next(aty);
        assertEquals(CommonWebAty.class.getName(), web.getComponent().getClassName());
        // The expected link is the server base from the medicaluser.server system property plus
        // the hotspot path.
        assertEquals(System.getProperty("medicaluser.server") + "/page/hotspot/1", web.getStringExtra("hot"));

        ListView list = aty.findViewById(R.id.listview);
        // One header row plus four doctors; with the header at position 0, clicking position 2
        // opens the second doctor, store_id 2.
        assertEquals(1 + 4, list.getAdapter().getCount());
        list.performItemClick(null, 2, 0);
        Intent doctor = next(aty);
        assertEquals(DoctorDataAty.class.getName(), doctor.getComponent().getClassName());
        assertEquals("2", doctor.getStringExtra("store_id"));

        aty.findViewById(R.id.imgv_ring_doctor).performClick();
        assertEquals(RingDoctorAty.class.getName(), next(aty).getComponent().getClassName());
        aty.findViewById(R.id.imgv_difficult).performClick();
        assertEquals(DifficultIllnessAty.class.getName(), next(aty).getComponent().getClassName());
        aty.findViewById(R.id.imgv_doctor).performClick();
        assertEquals(DoctorLibAty.class.getName(), next(aty).getComponent().getClassName());
        aty.findViewById(R.id.imgv_nurse).performClick();
        // The nurse entry is checked by its toast rather than by a started screen.
        assertEquals("护士库正在建设中，敬请期待", ShadowToast.getTextOfLatestToast());
        // Search goes through tap and opens the doctor library with type 2, the mode its search
        // test relies on.
        Forms.tap(aty.findViewById(R.id.tv_search));
        Intent search = next(aty);
        assertEquals(DoctorLibAty.class.getName(), search.getComponent().getClassName());
        assertEquals("2", search.getStringExtra("type"));
    }
}
