/*
 * Gives a pull-to-refresh frame the classic header, kept in view while refreshing, and disables
 * pulling during horizontal moves.
 */
package com.altenix.medicaluser.util;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新控件的统一设置
 */
public class PtrInitHelper {

    public static void initPtr(Context context, PtrFrameLayout ptrFrame) {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        ptrFrame.setHeaderView(header);
        // Registered both as the header view and as a UI handler, so it receives the pull and
        // refresh state changes.
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setKeepHeaderWhenRefresh(true);
        ptrFrame.disableWhenHorizontalMove(true);
    }
}
