/*
 * Edits the private info screen, opened from the info screen through MineBaseInfoAtyTest's helper,
 * and checks the saved name, ID number, email and address on the server. setUp waits until the
 * phone field is filled, so the profile has loaded before a test reads or types into the form. The
 * save helper presses the finish button between looper runs. Empty fields are refused one at a
 * time in form order, so each test step fills only the field whose refusal it just saw.
 */
package com.altenix.medicaluser.ui.mine;

import android.widget.EditText;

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

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MinePrivateInfoAtyTest {

    /**
     * Member id used to read the saved private info back.
     */
    private String memberId;
    private MinePrivateInfoAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800001403").getString("member_id");
        aty = Robolectric.buildActivity(MinePrivateInfoAty.class, MineBaseInfoAtyTest.fromMineInfo(R.id.rl_user_privateInfo)).setup().get();
        // The phone field fills from the loaded profile, which marks the form as ready.
        TestServer.await(() -> field(R.id.et_private_info_user_phone).getText().length() > 0);
    }

    private EditText field(int id) {
        return aty.findViewById(id);
    }

    /**
     * Advances the looper clock two seconds so earlier scheduled work has run, presses save, then
     * idles so the click's toast is shown.
     */
    private void save() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        aty.findViewById(R.id.tv_right_finish).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void privateInfoIsShownEditedAndSaved() {
        // The loaded phone is the member's login number.
        assertEquals("13800001403", field(R.id.et_private_info_user_phone).getText().toString());
        field(R.id.et_private_info_user_name).setText("李华");
        field(R.id.et_private_info_user_idCard).setText("110101199001011234");
        field(R.id.et_private_info_user_email).setText("lihua@example.com");
        field(R.id.et_private_info_user_address).setText("杭州市西湖区");
        save();
        TestServer.await(aty::isFinishing);
        assertEquals("隐私信息修改成功", ShadowToast.getTextOfLatestToast());

        JSONObject saved = TestServer.b("users_personal", "privates", "member_id", memberId).getJSONObject("show_data");
        assertEquals("李华", saved.getString("member_truename"));
        assertEquals("110101199001011234", saved.getString("member_number"));
        assertEquals("lihua@example.com", saved.getString("member_email"));
        assertEquals("杭州市西湖区", saved.getString("member_address"));
    }

    @Test
    public void eachEmptyFieldIsRefusedInFormOrder() {
        // Only the first empty field is reported per save: name, then ID number, phone, email and
        // address.
        save();
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        field(R.id.et_private_info_user_name).setText("李华");
        save();
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast());
        field(R.id.et_private_info_user_idCard).setText("110101199001011234");
        // A phone of a single space is refused as empty, so blank input counts as missing.
        field(R.id.et_private_info_user_phone).setText(" ");
        save();
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        field(R.id.et_private_info_user_phone).setText("13800001403");
        save();
        assertEquals("电子邮箱不能为空", ShadowToast.getTextOfLatestToast());
        field(R.id.et_private_info_user_email).setText("lihua@example.com");
        save();
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        // After five refusals the screen is still open, since every save stopped before reaching
        // the server.
        assertFalse(aty.isFinishing());
    }
}
