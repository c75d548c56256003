/*
 * Activity screen that shows the POI address search layout under the title 位置 with the top-right
 * control hidden; no views are bound or handled beyond that setup.
 */
package com.qualanex.xlty.driver.ui.common;

import butterknife.ButterKnife;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;

public class SearchAddressByMapActivity extends BaseActivity {


    @Override
    protected void initView() {
        setTopTitle("位置");
        // ButterKnife binds annotated fields against the base's content view, but this class
        // declares none.
        ButterKnife.bind(this);
        setTopRightVisible(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.community_activity_search_poiaddress;
    }



}
