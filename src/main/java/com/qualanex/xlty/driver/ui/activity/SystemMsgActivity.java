/*
 * Displays the activity_system_msg layout as is; initView does no setup, so nothing is bound or
 * loaded.
 */
package com.qualanex.xlty.driver.ui.activity;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;

public class SystemMsgActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_msg;
    }

    @Override
    protected void initView() {
    }
}
