/*
 * Acts as the user on the home forms and passes results between screens by hand, since Robolectric
 * starts no activity by itself. pick takes the result request the host made. choose builds the
 * picker from that intent, clicks rows and recurses into any nested picker. The outermost picker's
 * result code and intent are then fed back to the host's onActivityResult.
 */
package com.altenix.medicaluser.ui.index;

import com.altenix.medicaluser.ui.mine.Screens;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the home forms: type, tap (past the click debounce), confirm a date picker. */
public final class Forms {

    private Forms() {
    }

    public static void type(Activity aty, int id, String text) {
        ((EditText) aty.findViewById(id)).setText(text);
    }

    public static void tap(View view) {
        // Idling before the click lets earlier posted work and timers settle; idling after runs
        // what the click posted, such as showing a dialog.
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view, which opens a date picker, and confirms today's date. */
    public static void pickDate(View view) {
        tap(view);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(Screens.withText(root, "确定"));
    }

    /**
     * Taps the view, which starts a picker screen for a result, taps the rows there (a drill-down
     * takes one row per level; a department takes its group, then its child), and hands the
     * picker's answer back to the host.
     */
    public static void pick(Activity host, View view, int... rows) {
        tap(view);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        Activity picker = choose(started.intent, rows, 0);
        shadowOf(host).callOnActivityResult(started.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static Activity choose(Intent intent, int[] rows, int level) {
        Activity picker;
        try {
            // The picker is built from the very intent the host started, so its extras reach it,
            // and setup brings it to the resumed state.
            picker = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ListView list = picker.findViewById(R.id.listview);
        // Rows are loaded from the server, so the click waits until at least one exists.
        TestServer.await(() -> list.getCount() > 0);
        list.performItemClick(null, rows[level], 0);
        // An expandable list takes two clicks at flat positions: the group, then its child at
        // group index + 1 + child index. For rows 0 and 1 that is position 0, then position 2.
        // This assumes the groups above are collapsed.
        if (list instanceof ExpandableListView) {
            list.performItemClick(null, rows[level] + 1 + rows[level + 1], 0);
        } else if (!picker.isFinishing()) {
            ShadowActivity.IntentForResult nested = shadowOf(picker).getNextStartedActivityForResult();
            Activity inner = choose(nested.intent, rows, level + 1);
            shadowOf(picker).callOnActivityResult(nested.requestCode, shadowOf(inner).getResultCode(), shadowOf(inner).getResultIntent());
        }
        return picker;
    }

    /** The shown pay dialog's amount, or null while none is shown. */
    public static String payAmount() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, as does a shown dialog without the amount view.
        View money = d == null || !d.isShowing() ? null : d.findViewById(R.id.tv_pay_money);
        return money == null ? null : ((TextView) money).getText().toString();
    }
}
