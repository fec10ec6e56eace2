/*
 * Drives the evaluation screen under Robolectric against the test server. A logged-in member gets
 * a finished order from Demands.finished, and the screen opens with that order's order_id and
 * store_id as extras. The test waits for the order to load, then checks its title and status. It
 * checks that submitting with no text is refused with a toast, then sets a 4-star rating and a
 * comment and submits. Finally it reads the stored evaluation back from the server to confirm both
 * values arrived.
 */
package com.altenix.medicaluser.ui.order;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WriteEvaluateAtyTest {

    @Before
    public void setUp() {
        // The server has to be up before the login below and before the activity sends its own
        // requests.
        TestServer.start();
    }

    @Test
    public void givesStarsAndAComment() {
        String memberId = TestServer.login("13800000157").getString("member_id");
        // The returned bid carries the order_id and store_id that the screen needs as extras.
        JSONObject bid = Demands.finished(memberId, "父亲术后复查");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteEvaluateAty.class)
                .putExtra("order_id", bid.getString("order_id")).putExtra("store_id", bid.getString("store_id"));
        // setup() takes the activity through create, start and resume before any check runs.
        WriteEvaluateAty aty = Robolectric.buildActivity(WriteEvaluateAty.class, intent).setup().get();
        TextView title = aty.findViewById(R.id.tv_order_title);
        // The title is filled from a reply that arrives later, so the test polls until the title
        // has text instead of reading it at once.
        TestServer.await(() -> title.getText().length() > 0);
        assertEquals("父亲术后复查", title.getText().toString());
        assertEquals("状态:待评价", ((TextView) aty.findViewById(R.id.tv_order_status)).getText().toString());

        // With the comment still empty, the click is refused on the client: the toast is there at
        // once, with no wait for the server.
        aty.findViewById(R.id.btn_sumbit_ecaluate).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // Runs whatever the first click left on the main looper before the form is filled in.
        ShadowLooper.idleMainLooper();

        ((RatingBar) aty.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) aty.findViewById(R.id.et_reply_content)).setText("医生很耐心，讲解清楚");
        aty.findViewById(R.id.btn_sumbit_ecaluate).performClick();
        // The screen finishes only once the evaluation is accepted, so finishing marks the arrival
        // of the reply.
        TestServer.await(aty::isFinishing);
        assertEquals("评论提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(aty.isFinishing());
        // Reads the order back through the server's issue/step10 call; the evaluation sits under
        // show_data.evaluate_goods.
        JSONObject mine = TestServer.b("issue", "step10", "order_id", bid.getString("order_id")).getJSONObject("show_data").getJSONObject("evaluate_goods");
        assertEquals("医生很耐心，讲解清楚", mine.getString("geval_content"));
        // The score comes back as the string "4", from the four stars set above.
        assertEquals("4", mine.getString("geval_scores"));
    }
}
