/*
 * Shows the recharge screen under the title 充值 and opens PayActivity when recharge_tv is tapped.
 * BaseActivity inflates the layout from getLayoutId, then initView binds the views and sets the
 * title.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;

public class RechargeActivity extends BaseActivity {
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("充值");
    }

    @OnClick(R.id.recharge_tv)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Class<?> targetClazz = null;
        switch (view.getId()) {
            case R.id.recharge_tv:
                targetClazz = PayActivity.class;
                break;
        }

        // targetClazz stays null for any id without a case, so such a click starts nothing.
        if (null != targetClazz) {
            intent.setClass(context, targetClazz);
            startActivity(intent);
        }
    }
}
