/*
 * Empty app-level activity base over BaseActivity, extended here by TestActivity.
 */
package com.altenix.medicaluser.ui;

import com.android.frame.ui.BaseActivity;

public abstract class BaseAty extends BaseActivity {
}
