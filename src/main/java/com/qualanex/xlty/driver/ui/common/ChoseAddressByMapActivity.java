/*
 * Activity screen that shows the chose-address layout through the base activity; initView is
 * empty, so nothing on the screen is set up or wired.
 */
package com.qualanex.xlty.driver.ui.common;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;

public class ChoseAddressByMapActivity extends BaseActivity {

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_chose_address;
    }
}
