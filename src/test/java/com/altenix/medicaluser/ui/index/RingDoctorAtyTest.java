/*
 * Tests the request form for finding a doctor. start waits until the registration title has
 * loaded, and submit taps commit. The first test fills every field through the shared Forms
 * helpers and expects the pay dialog. The second submits after each partial fill and checks that
 * the toast names the first missing or wrong field.
 */
package com.altenix.medicaluser.ui.index;

import com.altenix.medicaluser.ui.mine.Screens;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RingDoctorAtyTest {

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800001306");
    }

    private static RingDoctorAty start() {
        RingDoctorAty aty = Robolectric.buildActivity(RingDoctorAty.class).setup().get();
        TextView register = aty.findViewById(R.id.tv_register_title);
        TestServer.await(() -> register.getText().length() > 0);
        return aty;
    }

    private static String text(RingDoctorAty aty, int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    private static void submit(RingDoctorAty aty) {
        Forms.tap(aty.findViewById(R.id.fbtn_commit));
    }

    @Test
    public void filledRequestOpensThePayDialog() {
        RingDoctorAty aty = start();
        // Rows 0 and 1 pick group 0 and its second child; the shown name joins group and child
        // with a dash.
        Forms.pick(aty, aty.findViewById(R.id.linerly_aid), 0, 1);
        assertEquals("内科-呼吸内科", text(aty, R.id.tv_aid_name));
        Forms.type(aty, R.id.edit_sketch, "慢性咳嗽");
        Forms.type(aty, R.id.edit_needs, "夜间咳嗽一个月");
        Forms.pickDate(aty.findViewById(R.id.tv_start_time));
        Forms.pickDate(aty.findViewById(R.id.tv_end_time));
        Forms.pick(aty, aty.findViewById(R.id.linerly_area), 0, 0);
        assertEquals("重庆-渝中区", text(aty, R.id.tv_area_name));
        // The genre opens a dialog, not a screen, so its list is found as the parent of the row
        // with the wanted text, and row 0 is clicked.
        Forms.tap(aty.findViewById(R.id.linerly_genre));
        ((ListView) Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "个人医生").getParent()).performItemClick(null, 0, 0);
        assertEquals("个人医生", text(aty, R.id.tv_genre));
        // A one-level picker takes a single row; row 1 gives a lower title than row 0 in the
        // second test.
        Forms.pick(aty, aty.findViewById(R.id.linerly_seniority), 1);
        assertEquals("副主任医师", text(aty, R.id.tv_seniority));
        // The checkbox makes the name required, as the last refusal in the second test shows.
        Forms.tap(aty.findViewById(R.id.checkbox));
        Forms.type(aty, R.id.edit_name, "王小明");
        Forms.type(aty, R.id.edit_card, "500101199001011234");
        Forms.type(aty, R.id.edit_price, "300");
        submit(aty);
        TestServer.await(() -> Forms.payAmount() != null);
        // The fee typed was 300, yet the dialog shows 350.00, so the amount charged is more than
        // the fee alone.
        assertEquals("350.00", Forms.payAmount());
    }

    @Test
    public void missingFieldsAndAFeeBelowTheTitleAreRefused() {
        RingDoctorAty aty = start();
        submit(aty);
        assertEquals("请先填写需求标题", ShadowToast.getTextOfLatestToast());
        Forms.type(aty, R.id.edit_sketch, "慢性咳嗽");
        Forms.type(aty, R.id.edit_needs, "夜间咳嗽一个月");
        submit(aty);
        assertEquals("请先选择职称筛选", ShadowToast.getTextOfLatestToast());

        Forms.pick(aty, aty.findViewById(R.id.linerly_seniority), 0);
        Forms.type(aty, R.id.edit_price, "300");
        submit(aty);
        // With seniority row 0 the minimum is 500, so 300 is refused here, while the same 300
        // passed with row 1 in the first test.
        assertEquals("该医生为主任医师,设置酬金不得少于¥ 500", ShadowToast.getTextOfLatestToast());
        Forms.type(aty, R.id.edit_price, ".");
        submit(aty);
        assertEquals("请输入服务费", ShadowToast.getTextOfLatestToast());

        Forms.type(aty, R.id.edit_price, "500");
        // The fee 500 now meets the minimum, so the only thing left to refuse is the name the
        // checkbox made required.
        Forms.tap(aty.findViewById(R.id.checkbox));
        submit(aty);
        assertEquals("选择平台代挂号需输入个人姓名", ShadowToast.getTextOfLatestToast());
        assertNull(Forms.payAmount());
    }
}
