package com.altenix.medicaluser.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** What a user touches on the user-center screens: the toolbar's right action, list rows, pull to refresh. */
public final class Screens {

    private Screens() {
    }

    /** The right-hand action BaseAty adds as the toolbar's last child. */
    public static TextView menu(Toolbar toolbar) {
        // Relies on the action being the toolbar's last child: another view type there throws
        // ClassCastException, and an empty toolbar gives getChildAt(-1), which is null.
        return (TextView) toolbar.getChildAt(toolbar.getChildCount() - 1);
    }

    /** The first view under root showing this text, or null. */
    public static View withText(View root, String text) {
        // Depth-first and pre-order: root is tested before its children, and the text must match
        // exactly, not as a substring.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under root of this class, or null. */
    public static <T extends View> T ofClass(View root, Class<T> cls) {
        // Same traversal as withText; isInstance also matches subclasses of cls.
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = ofClass(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out and returns the row at this adapter position. */
    public static View row(RecyclerView list, int position) {
        // Under Robolectric a RecyclerView gets no layout pass by itself. The idle applies pending
        // adapter updates, and scrollToPosition comes before the forced 480 by 800 layout so the
        // wanted row is bound even if it lies off the first screen. If the row still is not bound,
        // findViewHolderForAdapterPosition returns null and this throws NullPointerException.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A pull-down gesture: SwipeRefreshLayout shows its spinner and calls its listener. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener sits in a private field with no getter, so it is read by reflection; if the
        // field is not there, getDeclaredField throws NoSuchFieldException. setRefreshing(true)
        // only shows the spinner, which is why onRefresh is called directly afterwards.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
