/*
 * Tests EvaluateMainAty's two evaluation pages. MyEvaluateFgt shows the member's own evaluation
 * and the doctor's reply, and HisEvaluateFgt shows the doctor's evaluation and lets the member
 * reply. evaluated() takes an order to the finished stage, then adds both evaluations. open()
 * builds the screen with a state extra that picks the page, and waits for its content.
 * evaluation() reads back from the server the reply timestamps used in the time assertions.
 */
package com.altenix.medicaluser.ui.order;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.adapter.MyFragmentAdapter;
import com.android.frame.util.DateTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class EvaluateMainAtyTest {

    private String memberId;

    @Before
    public void setUp() {
        TestServer.start();
        memberId = TestServer.login("13800000158").getString("member_id");
    }

    /** An order both sides evaluated; the doctor replied to the member's evaluation when reply is not empty. */
    private String evaluated(String sketch, String reply) {
        // Demands.finished returns the bid, which carries the order_id that the evaluation steps
        // use.
        String orderId = Demands.finished(memberId, sketch).getString("order_id");
        // The member's evaluation is stored with score 4, the rating asserted later.
        TestServer.b("issue", "step9", "order_id", orderId, "member_id", memberId, "comment", "医生很耐心", "geval_scores", "4");
        // An empty reply leaves the member's evaluation without a doctor reply, which keeps the
        // reply box on the doctor's page open.
        TestServer.admin("evaluate", "order_id", orderId, "content", "患者按时复诊", "score", "5", "reply", reply);
        return orderId;
    }

    /** Opened as WorkProgressAty opens it; returns the page "state" picked, once it has loaded. */
    private static View open(String orderId, String state, Class<?> page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateMainAty.class)
                .putExtra("order_id", orderId).putExtra("state", state);
        EvaluateMainAty aty = Robolectric.buildActivity(EvaluateMainAty.class, intent).setup().get();
        ViewPager pager = aty.findViewById(R.id.viewPager);
        // The state extra must be a number; "0" selects the member's own page and "1" the
        // doctor's.
        assertEquals(Integer.parseInt(state), pager.getCurrentItem());
        assertEquals(page, ((MyFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getClass());
        // getItem returns the fragment the pager is showing, and setup() has already given it a
        // view.
        View shown = ((MyFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        // The evaluation text is loaded from the server, so the test waits until the shown page
        // has some.
        TestServer.await(() -> text(shown, R.id.tv_evaluate_content).length() > 0);
        return shown;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JSONObject evaluation(String orderId) {
        // step10's evaluate_goods holds sreply_time for the doctor's reply and mreply_time for the
        // member's.
        return TestServer.b("issue", "step10", "order_id", orderId).getJSONObject("show_data").getJSONObject("evaluate_goods");
    }

    @Test
    public void readsMineWithTheDoctorsReplyAndRepliesToHis() {
        String replied = evaluated("父亲术后复查", "感谢您的信任");
        View mine = open(replied, "0", MyEvaluateFgt.class);
        assertEquals("医生很耐心", text(mine, R.id.tv_evaluate_content));
        assertEquals(4f, ((RatingBar) mine.findViewById(R.id.rating_bar)).getRating(), 0f);
        assertEquals("感谢您的信任", text(mine, R.id.et_reply_content));
        // The expected time is the server's timestamp put through the same DateTool pattern, so it
        // matches whatever time the server stored.
        assertEquals(DateTool.timestampToStrTime(evaluation(replied).getString("sreply_time"), "yyyy-MM-dd HH:mm:ss"), text(mine, R.id.tv_reply_time));

        String orderId = evaluated("母亲腰痛理疗", "");
        View his = open(orderId, "1", HisEvaluateFgt.class);
        assertEquals("患者按时复诊", text(his, R.id.tv_evaluate_content));
        // Submitting with the reply box empty is rejected with a toast and sends nothing.
        his.findViewById(R.id.btn_sumbit_ecaluate).performClick();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        // Runs what the rejected tap posted before the reply text is typed.
        ShadowLooper.idleMainLooper();

        ((EditText) his.findViewById(R.id.et_reply_content)).setText("谢谢医生");
        his.findViewById(R.id.btn_sumbit_ecaluate).performClick();
        // The submit button is hidden once the reply succeeds, so the test waits for that before
        // it checks the toast and the reply time.
        TestServer.await(() -> !his.findViewById(R.id.btn_sumbit_ecaluate).isShown());
        assertEquals("回复评价成功", ShadowToast.getTextOfLatestToast());
        assertFalse(his.findViewById(R.id.btn_sumbit_ecaluate).isShown());
        assertEquals(DateTool.timestampToStrTime(evaluation(orderId).getString("mreply_time"), "yyyy-MM-dd HH:mm:ss"), text(his, R.id.tv_reply_time));
    }
}
