/*
 * Placeholder activity that shows the splash layout and neither loads nor requests any data.
 */
package com.altenix.medicaluser.jpush;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.ui.BaseAty;

public class TestActivity extends BaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.splash_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
