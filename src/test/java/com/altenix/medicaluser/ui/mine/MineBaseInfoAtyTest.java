/*
 * Opens the base-info screen from the info screen, edits name, gender, city and occupation, saves,
 * and reads the profile back from the server. The static helper builds the info screen and returns
 * the intent one of its rows starts, so the test exercises the real entry path. The private-info
 * test reuses that helper with another row id. Gender is chosen in a dialog, and the woman choice
 * is stored as 2 on the server.
 */
package com.altenix.medicaluser.ui.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineBaseInfoAtyTest {

    /**
     * Member id used to read the saved profile back.
     */
    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800001402").getString("member_id");
    }

    /** 我的资料 → 基本资料, started with the intent MineInfoAty sends. */
    static Intent fromMineInfo(int entry) {
        // A fresh info screen is built per call; the row id passed in decides which intent comes
        // back.
        MineInfoAty info = Robolectric.buildActivity(MineInfoAty.class).setup().get();
        info.findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(info).getNextStartedActivity();
    }

    @Test
    public void baseInfoIsShownEditedAndSaved() {
        MineBaseInfoAty aty = Robolectric.buildActivity(MineBaseInfoAty.class, fromMineInfo(R.id.rl_user_baseInfo)).setup().get();
        EditText name = aty.findViewById(R.id.et_base_info_user_name);
        // The name field fills from the server reply, so it is polled before the default name is
        // asserted.
        TestServer.await(() -> name.getText().length() > 0);
        assertEquals("用户1402", name.getText().toString());

        name.setText("李华");
        // The gender label opens a dialog; choosing the woman option writes 女 back into the label.
        aty.findViewById(R.id.tv_base_info_user_gender).performClick();
        ShadowLooper.idleMainLooper();
        Records.shown(R.id.tv_gender_woman).performClick();
        assertEquals("女", ((TextView) aty.findViewById(R.id.tv_base_info_user_gender)).getText().toString());
        ((EditText) aty.findViewById(R.id.et_base_info_user_city)).setText("杭州");
        ((EditText) aty.findViewById(R.id.et_base_info_user_work)).setText("教师");
        // Save finishes the screen once the server accepts; the toast and the saved fields are
        // checked after that.
        aty.findViewById(R.id.tv_right_finish).performClick();
        TestServer.await(aty::isFinishing);
        assertEquals("您的基本资料修改成功", ShadowToast.getTextOfLatestToast());

        JSONObject saved = TestServer.b("users_personal", "indexs", "member_id", memberId).getJSONObject("show_data");
        assertEquals("李华", saved.getString("member_names"));
        // The 女 chosen in the dialog is stored as member_sex 2.
        assertEquals("2", saved.getString("member_sex"));
        assertEquals("杭州", saved.getString("member_areainfo"));
        assertEquals("教师", saved.getString("member_occupation"));
        assertTrue(aty.isFinishing());
    }
}
