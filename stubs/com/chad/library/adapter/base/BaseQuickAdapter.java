// Small working replacement for BRVAH 2.x BaseQuickAdapter (com.chad.library.adapter.base): a RecyclerView
// adapter over the caller's list with row and child clicks, an empty view and a load-more footer.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x555, LOADING_VIEW = 0x546;
    private static final int STATUS_DEFAULT = 1, STATUS_LOADING = 2, STATUS_FAIL = 3, STATUS_END = 4;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener itemClickListener;
    OnItemChildClickListener childClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable, nextLoadEnable, loading, endGone;
    private int loadStatus = STATUS_DEFAULT;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    private boolean showsEmpty() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    private int loadMoreCount() {
        if (loadMoreListener == null || !loadMoreEnable || mData.isEmpty()) return 0;
        return !nextLoadEnable && endGone ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : mData.size() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) return EMPTY_VIEW;
        return position < mData.size() ? 0 : LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == EMPTY_VIEW) {
            if (mEmptyLayout.getParent() != null) ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            view = mEmptyLayout;
        } else if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(0, pad, 0, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadStatus == STATUS_FAIL) {
                        loadStatus = STATUS_DEFAULT;
                        notifyItemChanged(mData.size());
                    }
                }
            });
            view = footer;
        } else {
            view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        }
        // The holder is always a plain BaseViewHolder cast to K, whereas the library creates an
        // instance of the K subclass itself, so a subclass holder type would fail here with a
        // ClassCastException.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType == 0) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION)
                        itemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == 0) {
            convert(holder, mData.get(position));
        } else if (type == LOADING_VIEW) {
            if (loadStatus == STATUS_DEFAULT) {
                loadStatus = STATUS_LOADING;
                if (!loading) {
                    loading = true;
                    holder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadMoreListener != null) loadMoreListener.onLoadMoreRequested();
                        }
                    });
                }
            }
            ((TextView) holder.itemView).setText(loadStatus == STATUS_FAIL ? "加载失败，请点我重试"
                    : loadStatus == STATUS_END ? "没有更多数据" : "正在加载中...");
        }
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    /**
     * The recyclerView argument is ignored in this stub, while the library keeps it for the
     * adapter.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnable = nextLoadEnable = true;
        loading = false;
    }

    /** Turning load more on arms it again, also after loadMoreEnd. */
    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        if (enable) {
            loading = false;
            nextLoadEnable = true;
            loadStatus = STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    /** No more pages: the footer says so, or goes away when gone is true. This and the two below do nothing while no footer shows. */
    public void loadMoreEnd(boolean gone) {
        if (loadMoreCount() == 0) return;
        loading = nextLoadEnable = false;
        endGone = gone;
        loadStatus = STATUS_END;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        if (loadMoreCount() == 0) return;
        loading = false;
        nextLoadEnable = true;
        loadStatus = STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void loadMoreFail() {
        if (loadMoreCount() == 0) return;
        loading = false;
        loadStatus = STATUS_FAIL;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
