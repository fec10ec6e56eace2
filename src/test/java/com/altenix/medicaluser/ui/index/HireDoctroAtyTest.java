/*
 * Tests the form for hiring a doctor. start opens it for store_id 1, waits for the doctor's remark
 * to load and types the title and needs. submit types a fee and taps commit. A full submission
 * with both dates shows the pay dialog, with the fee formatted to two decimals. A missing start
 * date, a fee below the tariff and a fee made of just a dot are each refused with a toast, and no
 * pay dialog appears.
 */
package com.altenix.medicaluser.ui.index;

import android.content.Intent;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HireDoctroAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800001303");
    }

    /** The hire form for doctor 1 (主任医师, tariff 500), loaded, with title and needs typed. */
    public static HireDoctroAty start() {
        HireDoctroAty aty = Robolectric.buildActivity(HireDoctroAty.class, new Intent().putExtra("store_id", "1")).setup().get();
        TextView remark = aty.findViewById(R.id.tv_physician_remark);
        // Waiting for the loaded remark makes every test start from the doctor's data rather than
        // the empty layout.
        TestServer.await(() -> remark.getText().length() > 0);
        Forms.type(aty, R.id.edit_title, "心脏复查");
        Forms.type(aty, R.id.edti_needs, "胸闷两周");
        return aty;
    }

    public static void submit(HireDoctroAty aty, String price) {
        Forms.type(aty, R.id.edit_price, price);
        Forms.tap(aty.findViewById(R.id.fbtn_commit));
    }

    @Test
    public void hireOpensThePayDialog() {
        HireDoctroAty aty = start();
        Forms.pickDate(aty.findViewById(R.id.tv_start_time));
        Forms.pickDate(aty.findViewById(R.id.tv_end_time));
        submit(aty, "600");
        TestServer.await(() -> Forms.payAmount() != null);
        assertEquals("600.00", Forms.payAmount());
    }

    @Test
    public void missingDateAndFeeBelowTheTariffAreRefused() {
        HireDoctroAty aty = start();
        // No date has been picked yet, so the date check fires before the fee is looked at.
        submit(aty, "600");
        assertEquals("请先选择就诊开始时间", ShadowToast.getTextOfLatestToast());

        Forms.pickDate(aty.findViewById(R.id.tv_start_time));
        Forms.pickDate(aty.findViewById(R.id.tv_end_time));
        submit(aty, "100");
        assertEquals("酬金不得低于该医生的收费标准（500元）", ShadowToast.getTextOfLatestToast());
        // A lone dot gets the same message as an empty fee, not the tariff message.
        submit(aty, ".");
        assertEquals("请输入服务费", ShadowToast.getTextOfLatestToast());
        assertNull(Forms.payAmount());
    }
}
