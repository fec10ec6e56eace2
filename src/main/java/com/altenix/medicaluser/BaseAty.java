/*
 * Gives every screen a fixed start-up order and shared view helpers. Subclasses supply the layout,
 * the click wiring and the no-network handling. afterInitData wires the clicks first, then either
 * fetches data or reports no network; the network is checked once per creation. The toolbar
 * helpers share one lazily built right-hand menu view and one click listener.
 */
package com.altenix.medicaluser;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.NetWorkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Base of the MVP screens. onCreate sets getLayoutID(), binds the views, runs initData() and
 * initMultiClick(), then requestData(), or netWorkFailure() when there is no network.
 */
public abstract class BaseAty extends BaseActivity {

    /**
     * Callback for taps on the toolbar's right-hand menu; only one is held at a time.
     */
    public interface ToolbarRightClickListener {
        void clickRightMenu();
    }

    private TextView mRightMenu;
    private ToolbarRightClickListener mRightClickListener;

    protected abstract int getLayoutID();

    protected abstract void netWorkFailure();

    protected abstract void initMultiClick();

    /**
     * Bridges the base class's getLayoutId to the subclass's getLayoutID, so subclasses implement
     * only the latter.
     */
    @Override
    public int getLayoutId() {
        return getLayoutID();
    }

    @Override
    protected void afterInitData() {
        // Runs before the network branch, so the listeners are in place whichever of requestData
        // or netWorkFailure follows.
        initMultiClick();
        if (NetWorkUtils.isNetworkConnected(this))
            requestData();
        else
            netWorkFailure();
    }

    public void initToolbar(Toolbar toolbar, String title, String rightText) {
        initToolbar(toolbar, title, 0, rightText);
    }

    /** The title and back icon, plus a right-hand menu (icon and/or text) as the toolbar's last child. */
    public void initToolbar(Toolbar toolbar, String title, int rightIcon, String rightText) {
        initToolbar(toolbar, title);
        // The menu view is built only on the first call and added to that call's toolbar; later
        // calls, even with another toolbar, only change its text and icon. Example: if dp2px gives
        // 36 px, the side padding is 36 and the gap between icon and text is 12.
        if (mRightMenu == null) {
            int padding = DensityUtils.dp2px(this, 12);
            mRightMenu = new TextView(this);
            mRightMenu.setTextColor(Color.WHITE);
            mRightMenu.setGravity(Gravity.CENTER);
            mRightMenu.setPadding(padding, 0, padding, 0);
            mRightMenu.setCompoundDrawablePadding(padding / 3);
            mRightMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set before or after
                    // initToolbar; with none set, taps do nothing.
                    if (mRightClickListener != null)
                        mRightClickListener.clickRightMenu();
                }
            });
            toolbar.addView(mRightMenu, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        }
        mRightMenu.setText(rightText);
        // An icon id of 0 sets no drawable, which is what the three-argument overload passes for a
        // text-only menu.
        mRightMenu.setCompoundDrawablesWithIntrinsicBounds(rightIcon, 0, 0, 0);
    }

    public void addToolBarRightClickListener(ToolbarRightClickListener listener) {
        mRightClickListener = listener;
    }

    /** A vertical list; divider adds a line between rows. */
    public void setLinearVertcailAdapter(BaseQuickAdapter adapter, RecyclerView recyclerView, boolean divider) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Skipped when the view already has any decoration, so calling this again on the same list
        // does not stack dividers.
        if (divider && recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /** The same, showing emptyText while the list is empty. */
    public void setLinearVertcailAdapter(BaseQuickAdapter adapter, RecyclerView recyclerView, boolean divider, String emptyText) {
        setLinearVertcailAdapter(adapter, recyclerView, divider);
        // Inflated against the list's parent for its layout params but not attached, since the
        // adapter shows it; the list must already sit in a parent ViewGroup.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_layout, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(emptyText);
        adapter.setEmptyView(emptyView);
    }

    public void setStatusBar() {
        // Below Lollipop the status bar keeps its default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }
}
