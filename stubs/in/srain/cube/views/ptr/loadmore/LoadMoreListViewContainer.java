// Small working replacement for LoadMoreListViewContainer (in.srain.cube.views.ptr.loadmore): wraps the ListView
// that is its first child; reaching the list's end (or tapping the footer) asks the handler for more while
// there is more.
package in.srain.cube.views.ptr.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class LoadMoreListViewContainer extends LinearLayout implements LoadMoreContainer {
    private ListView listView;
    private TextView footer;
    private LoadMoreHandler handler;
    private boolean autoLoadMore = true, loading, hasMore, emptyResult, atEnd;

    public LoadMoreListViewContainer(Context context) {
        this(context, null);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listView = (ListView) getChildAt(0);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && atEnd && autoLoadMore) tryToLoadMore();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
            }
        });
    }

    @Override
    public void useDefaultFooter() {
        if (footer != null) return;
        footer = new TextView(getContext());
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
        footer.setOnClickListener(v -> tryToLoadMore());
        listView.addFooterView(footer);
        updateFooter();
    }

    private void tryToLoadMore() {
        if (loading || !hasMore) return;
        loading = true;
        updateFooter();
        if (handler != null) handler.onLoadMore(this);
    }

    private void updateFooter() {
        if (footer != null)
            footer.setText(loading ? "加载中..." : emptyResult ? "暂无数据" : hasMore ? "点击加载更多" : "没有更多了");
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        this.handler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        this.emptyResult = emptyResult;
        this.hasMore = hasMore;
        loading = false;
        updateFooter();
    }
}
