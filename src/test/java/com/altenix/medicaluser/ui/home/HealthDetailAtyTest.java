/*
 * Opens the article detail screen for information id 3 with inline HTML, and checks that its web
 * view loads the server's consultation page, that the comment list and count come from the server,
 * and that a comment written in the bottom dialog is added and shown.
 */
package com.altenix.medicaluser.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthDetailAtyTest {

    private HealthDetailAty aty;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800000107");
        Intent intent = new Intent().putExtra("informationId", "3").putExtra("informationContent", "<p>勤洗手</p>");
        aty = Robolectric.buildActivity(HealthDetailAty.class, intent).setup().get();
    }

    /**
     * Reads the current text of a TextView on the screen, for assertions and await conditions.
     */
    private String text(int id) {
        return ((TextView) aty.findViewById(id)).getText().toString();
    }

    private String firstComment() {
        // A short idle lets the adapter bind its rows before position 0 is looked up.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder row = ((RecyclerView) aty.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0);
        TextView desc = row == null ? null : row.itemView.findViewById(R.id.tv_user_desc);
        // Returns an empty string instead of null when the row or its text view is not laid out
        // yet, so await conditions can call equals without a null check.
        return desc == null ? "" : desc.getText().toString();
    }

    @Test
    public void articleCommentsAndWriteAComment() throws Exception {
        WebView web = aty.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        // The page URL is built from the medicaluser.server system property plus the consultation
        // path.
        assertTrue(page.startsWith(System.getProperty("medicaluser.server") + "/Api.php/App/Hotspot/consultation/"));
        assertTrue(TestServer.fetch(page).contains("春季如何预防流感"));
        // The shadow WebView does not fire client callbacks by itself, so the test calls
        // onPageFinished by hand; the comment list is awaited only after this call.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        TestServer.await(() -> firstComment().equals("很实用，谢谢分享"));
        // 留言(1) is the starting count for this article, so the posted comment is expected to make
        // it 留言(2).
        assertEquals("留言(1)", text(R.id.tv_comment_number));

        aty.findViewById(R.id.rl_bottom_comment).performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.edit_input_content)).setText("已收藏，感谢");
        write.findViewById(R.id.fbtn_commit_appeal).performClick();
        // The count changing from 1 to 2 is the sign that the post succeeded and the list was
        // reloaded.
        TestServer.await(() -> text(R.id.tv_comment_number).equals("留言(2)"));
        // The new comment sits at position 0, so the list puts the newest comment first.
        assertEquals("已收藏，感谢", firstComment());
        // The write dialog is expected to close itself after a successful post.
        assertTrue(!write.isShowing());
    }
}
