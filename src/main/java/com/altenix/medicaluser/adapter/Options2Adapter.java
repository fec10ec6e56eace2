/*
 * Behaves exactly as SearchHistoryAdapter, with each string in tv_bank_label; it overrides
 * nothing.
 */
package com.altenix.medicaluser.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * 筛选中的城市/排序选项，单行文字，同 SearchHistoryAdapter
 */
public class Options2Adapter extends SearchHistoryAdapter {
    public Options2Adapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
}
