// Small working replacement for TagAdapter (com.zhy.view.flowlayout): supplies one view per item of the
// caller's list; notifyDataChanged re-renders the TagFlowLayout from the same list.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * No selection support here, while the library's TagAdapter also offers preselected positions and
 * select callbacks.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    Runnable onChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onChanged != null) onChanged.run();
    }
}
