/*
 * Shows the app's name and installed version, the version prefixed with "V", under a fixed title.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.utils.VersionUtil;

/**
 * About: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        // Both lines are set once here from the app_name resource and VersionUtil; nothing is
        // fetched from the server.
        setTopTitle("关于我们");
        ((TextView) findViewById(R.id.about_name_tv)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.about_version_tv)).setText("V" + VersionUtil.getVersionName());
    }
}
