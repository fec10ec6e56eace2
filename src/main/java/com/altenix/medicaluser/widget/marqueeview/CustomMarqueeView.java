/*
 * Draws its text by hand, moving it left and wrapping round once it has fully left. init must run
 * after the text is set, since it snapshots text, text width and view width. startScroll then
 * keeps onDraw redrawing every 16 ms until stopScroll freezes it.
 */
package com.altenix.medicaluser.widget.marqueeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 水平循环滚动的文字：init 测量文字和控件宽度，startScroll 开始滚动
 */
public class CustomMarqueeView extends TextView {

    private String text = "";
    private float textLength;
    private float viewWidth;
    private float x;
    private double speed = 1.0;
    private boolean isStarting;

    public CustomMarqueeView(Context context) {
        super(context);
    }

    public CustomMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(WindowManager windowManager) {
        text = getText().toString();
        textLength = getPaint().measureText(text);
        viewWidth = getWidth();
        // Before layout the width is 0, so the display width stands in.
        if (viewWidth == 0) {
            viewWidth = windowManager.getDefaultDisplay().getWidth();
        }
        x = viewWidth;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void startScroll() {
        isStarting = true;
        invalidate();
    }

    public void stopScroll() {
        isStarting = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before init, or with empty text, ordinary TextView drawing is kept.
        if (textLength == 0) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the baseline; ascent is negative, so height 100, ascent -30 and descent 8 give
        // (100 + 30 - 8) / 2 = 61.
        float y = (getHeight() - fm.ascent - fm.descent) / 2;
        canvas.drawText(text, x, y, paint);
        if (!isStarting) {
            return;
        }
        x -= speed;
        // Restarts only once the text's right end passes the left edge; width 1080, text 300 and
        // speed 1 make a 1380-frame cycle.
        if (x < -textLength) {
            x = viewWidth;
        }
        postInvalidateDelayed(16);
    }
}
