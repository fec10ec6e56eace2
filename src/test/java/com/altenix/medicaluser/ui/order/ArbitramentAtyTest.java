/*
 * Tests ArbitramentAty, the form that asks for arbitration on a contracted demand. An empty reason
 * is rejected with a toast. After a reason is typed, the second submit reaches the server, shows a
 * confirmation toast and finishes the screen.
 */
package com.altenix.medicaluser.ui.order;

import android.content.Intent;
import android.widget.EditText;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArbitramentAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void asksForArbitrationWithAReason() {
        String memberId = TestServer.login("13800000156").getString("member_id");
        // Demands.contracted returns the bid, and the demand's id is read from it.
        String demandId = Demands.contracted(memberId, "父亲术后复查").getString("demand_id");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArbitramentAty.class).putExtra("demand_id", demandId);
        ArbitramentAty aty = Robolectric.buildActivity(ArbitramentAty.class, intent).setup().get();
        // The first submit has no reason, so it should stop at the toast and not finish the
        // screen.
        aty.findViewById(R.id.fbtn_commit).performClick();
        assertEquals("请输入仲裁理由", ShadowToast.getTextOfLatestToast());

        ((EditText) aty.findViewById(R.id.edit_arbitration)).setText("医生未按合同提供上门服务");
        // Advancing the looper two seconds lets the earlier toast and any delayed work clear
        // before the real submit.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(R.id.fbtn_commit).performClick();
        // The submit goes through the server, so the test waits until the screen finishes before
        // it checks the toast.
        TestServer.await(aty::isFinishing);
        assertEquals("仲裁申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(aty.isFinishing());
    }
}
