/*
 * Tests the recommendation screen, whose taps and searches all lead to other screens through
 * intents. setUp logs in and waits until the illness tags arrive. next idles the looper two
 * seconds and returns the next started intent, or null when nothing was started. search focuses
 * the search field, types a keyword and fires the search editor action. The tests check the extras
 * each entry point sends: Illness, hospitalId, storeId and keyword.
 */
package com.altenix.medicaluser.ui.doctorinfo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorRecommendAtyTest {

    private DoctorRecommendAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800000101");
        aty = Robolectric.buildActivity(DoctorRecommendAty.class).setup().get();
        // The illness tags fill only after the server reply, and the tests tap them by index.
        TestServer.await(() -> ((TagFlowLayout) aty.findViewById(R.id.tagflow_illness)).getChildCount() > 0);
    }

    private Intent next() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Launches are read after the two-second idle, so one posted with a delay is still seen.
        return shadowOf(aty).getNextStartedActivity();
    }

    private void search(String keyword) {
        EditText edit = aty.findViewById(R.id.edit_home_search);
        edit.requestFocus();
        // Sets the activity's current focus to the field, as it would be after a user tapped it on
        // a device.
        shadowOf(aty).setCurrentFocus(edit);
        edit.setText(keyword);
        // Fires the search action as the keyboard's search key does.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void tagsDoctorsAndSearchOpenTheLibrary() {
        TagFlowLayout hospitals = aty.findViewById(R.id.tagflow_hospital);
        assertEquals("重庆医科大学附属第一医院", ((TextView) hospitals.getChildAt(0)).getText().toString());
        // The department tag cloud shows five entries from the server.
        assertEquals(5, ((TagFlowLayout) aty.findViewById(R.id.tagflow_division)).getChildCount());

        ((TagFlowLayout) aty.findViewById(R.id.tagflow_illness)).getChildAt(2).performClick();
        Intent illness = next();
        assertEquals(DoctorLibAty.class.getName(), illness.getComponent().getClassName());
        // The third illness tag, 骨折, opens DoctorLibAty with that text as the Illness extra.
        assertEquals("骨折", illness.getStringExtra("Illness"));

        hospitals.getChildAt(1).performClick();
        // The second hospital tag passes hospitalId "2".
        assertEquals("2", next().getStringExtra("hospitalId"));

        RecyclerView doctors = aty.findViewById(R.id.recyclerview_doctor_face);
        doctors.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent doctor = next();
        assertEquals(DoctorInfoAty.class.getName(), doctor.getComponent().getClassName());
        // The third doctor face opens DoctorInfoAty with storeId "3".
        assertEquals("3", doctor.getStringExtra("storeId"));

        search("心内科");
        assertEquals("心内科", next().getStringExtra("keyword"));
    }

    @Test
    public void emptyKeywordOpensNothing() {
        search("");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // An empty keyword shows a toast and starts nothing, so next returns null.
        assertNull(next());
    }
}
