// Small working replacement for the in-house framework com.android.frame: hands on to the served com.linearlistview.LinearListView.
package com.android.frame.view.linearlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LinearListView extends com.linearlistview.LinearListView {

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null : (com.linearlistview.LinearListView.OnItemClickListener)
                (parent, view, position, id) -> listener.onItemClick((LinearListView) parent, view, position, id));
    }
}
