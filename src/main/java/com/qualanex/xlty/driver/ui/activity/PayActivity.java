/*
 * Payment screen that lets the user pick one of two payment options and keeps the two checkboxes
 * mutually exclusive. A click on either option's container checks its own box and unchecks the
 * other; this class starts no payment itself.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;

public class PayActivity extends BaseActivity {
  @BindView(R.id.price_tv)
  TextView priceTv;
  @BindView(R.id.zhi_cb)
  CheckBox zhiCb;
  @BindView(R.id.wx_cb)
  CheckBox wxCb;

  private Context context;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pay;
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    context=this;
    setTopTitle("付款");

  }

  /**
   * Both boxes are set on every tap, so exactly one is checked after any tap. Before the first
   * tap, the state is whatever the layout sets.
   */
  @OnClick({R.id.zhi_pay_fl, R.id.wx_pay_fl})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.zhi_pay_fl:
        zhiCb.setChecked(true);
        wxCb.setChecked(false);
        break;
      case R.id.wx_pay_fl:
        zhiCb.setChecked(false);
        wxCb.setChecked(true);
        break;
    }
  }
}
