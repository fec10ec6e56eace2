// Small working replacement for BadgeView (com.allenliu.badgeview): a small coloured badge drawn over the view
// it is bound to (sizes and margins in dp).
package com.allenliu.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BadgeView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
    private boolean circle = true;

    public BadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        setLayoutParams(params);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The badge shows no count (none is ever set), so text colour and size change nothing. */
    public BadgeView setTextColor(int color) {
        return this;
    }

    public BadgeView setBadgeBackground(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    public BadgeView setWidthAndHeight(int width, int height) {
        params.width = dp(width);
        params.height = dp(height);
        setLayoutParams(params);
        return this;
    }

    public BadgeView setTextSize(int sp) {
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        params.gravity = gravity;
        setLayoutParams(params);
        return this;
    }

    /** 1 = circle; any other value a rectangle. */
    public BadgeView setShape(int shape) {
        circle = shape == 1;
        invalidate();
        return this;
    }

    public BadgeView setMargin(int left, int top, int right, int bottom) {
        params.setMargins(dp(left), dp(top), dp(right), dp(bottom));
        setLayoutParams(params);
        return this;
    }

    /** Puts the target and this badge together in a FrameLayout that takes the target's place. */
    public BadgeView bind(View view) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(this);
        } else if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            parent.removeView(view);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this);
            parent.addView(container, index, lp);
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        if (circle) canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, backgroundPaint);
        else canvas.drawRect(0, 0, w, h, backgroundPaint);
    }
}
