/*
 * Extends ScrollView with an elastic overscroll: while the content sits at its top or bottom edge,
 * finger movement shifts the first child by a third of the drag. On release the child snaps back
 * to its saved bounds, and a 200 ms translate animation draws the return. The saved bounds in rect
 * double as the flag for an active offset, and an empty rect means nothing to restore.
 */
package com.altenix.medicaluser.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private float y;
    private Rect rect = new Rect();
    /**
     * Divides the finger travel, so a 30 px drag moves the child 10 px.
     */
    private static final int size = 3; //拖动距离的阻尼系数
    private View view;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Only the first child is moved; with no children, view stays null and touches go straight
        // to ScrollView.
        if (getChildCount() > 0) {
            view = getChildAt(0);
        }
    }

    /**
     * The custom handling runs first, and ScrollView still receives every event for normal
     * scrolling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (view == null) {
            return super.onTouchEvent(ev);
        } else {
            commOnTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    public void commOnTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                y = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (isNeedAnimation())
                    animation();
                break;
            case MotionEvent.ACTION_MOVE:
                float preY = y;
                float nowY = ev.getY();
                //滑动距离
                int deltaY = (int) ((preY - nowY) / size);
                // 调用layout方法来重新放置它的位置
                y = nowY;
                if (isNeedMove()) {
                    // The first qualifying move only records the child's resting bounds and skips
                    // shifting, so the offset starts from its laid-out position.
                    if (rect.isEmpty()) {
                        rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        break;
                    }
                    // A finger moving up gives a positive deltaY and moves the child up; each move
                    // adds to the offset.
                    view.layout(view.getLeft(), view.getTop() - deltaY, view.getRight(),
                            view.getBottom() - deltaY);
                }
                break;

            default:
                break;
        }
    }

    // 回弹动画
    public void animation() {
        // Animates from the current offset, say 20 px below rect.top, to zero, while the layout
        // call below snaps the child back, so the jump is drawn as a slide.
        TranslateAnimation ta = new TranslateAnimation(0, 0, view.getTop()
                - rect.top, 0);
        ta.setDuration(200);
        view.startAnimation(ta);
        // 设置回到正常的布局位置
        view.layout(rect.left, rect.top, rect.right, rect.bottom);
        rect.setEmpty();
    }

    public boolean isNeedAnimation() {
        return !rect.isEmpty();
    }


    // 在滚动到顶部或者底部时
    public boolean isNeedMove() {
        // offset is the largest scroll position, so scrollY of 0 or offset means the content is at
        // an edge.
        int offset = view.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        if (scrollY == 0 || scrollY == offset) {
            return true;
        }
        return false;
    }
}
