/*
 * Checks that the demand content screen shows a paid demand's requested seniority, time range and
 * needs as the test server stores them. The screen is opened with only the demand_id extra, and it
 * is read after the seniority field fills, because all the fields come from one request. The image
 * list stays hidden for this demand.
 */
package com.altenix.medicaluser.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderDemandContentAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static String text(OrderDemandContentAty aty, int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    @Test
    public void showsWhatTheDemandAsks() {
        String demandId = Demands.paid(TestServer.login("13800000159").getString("member_id"), "父亲术后复查");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDemandContentAty.class).putExtra("demand_id", demandId);
        OrderDemandContentAty aty = Robolectric.buildActivity(OrderDemandContentAty.class, intent).setup().get();
        TestServer.await(() -> text(aty, R.id.tv_seniority).length() > 0);
        assertEquals("主治医师", text(aty, R.id.tv_seniority));
        // The range is shown as the start and end dates joined with a hyphen, so each date keeps
        // its own hyphens as well.
        assertEquals("2024-05-01-2024-05-03", text(aty, R.id.tv_time));
        assertEquals("上门复查血压", text(aty, R.id.tv_demand_needs));
        assertEquals(View.GONE, aty.findViewById(R.id.listview).getVisibility());
    }
}
