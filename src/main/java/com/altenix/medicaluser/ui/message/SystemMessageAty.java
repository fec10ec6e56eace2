/*
 * Screen that only supplies the system_message_aty layout to BaseAty; initData and requestData do
 * nothing, so only the layout's static content appears.
 */
package com.altenix.medicaluser.ui.message;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.ui.BaseAty;

/**
 * 系统消息
 */
public class SystemMessageAty extends BaseAty {


    @Override
    public int getLayoutId() {
        return R.layout.system_message_aty;
    }

    @Override
    public void initData() {

    }


    @Override
    public void requestData() {

    }

}
