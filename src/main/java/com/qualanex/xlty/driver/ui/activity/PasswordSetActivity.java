/*
 * Screen where the user changes their password by typing the old and new one, or moves on to the
 * forgot-password screen. The click handler validates both inputs locally, then changePassword
 * sends them to the server through ApiClient. On success it shows the server's message and closes;
 * on failure it shows the message derived from the error. initView binds the views, and it must
 * run before any click is handled.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PasswordSetActivity extends BaseActivity {
  @BindView(R.id.back_iv)
  ImageView backIv;
  @BindView(R.id.login_title_tv)
  TextView loginTitleTv;
  @BindView(R.id.login_content_tv)
  TextView loginContentTv;
  @BindView(R.id.input_password_ll)
  LinearLayout inputPsdLl;
  @BindView(R.id.input_old_psd_et)
  EditText oldPsdEt;
  @BindView(R.id.input_new_psd_et)
  EditText newPsdEt;

  /**
   * Set in initView and used as the source context when starting the forgot-password screen.
   */
  private Context context;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_psd_set;
  }

  @Override
  protected void initView() {
    // Binding must happen before the fields are read; it fills backIv through newPsdEt.
    ButterKnife.bind(this);
    context=this;
  }

  @OnClick({R.id.back_iv, R.id.confirm_tv, R.id.forget_old_password_tv})
  public void onViewClicked(View view) {
    // intent and cls are filled only by the forgot-password branch. The shared check below starts
    // an activity only when cls was set, so back and confirm never launch anything.
    Intent intent = new Intent();
    Class<?> cls = null;
    switch (view.getId()) {
      case R.id.back_iv:
        finish();
        break;
      case R.id.confirm_tv:
        // Both inputs are trimmed, so "  abc " and "abc" count as the same password and
        // whitespace-only input counts as empty.
        String oldPassword = oldPsdEt.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)){
          showMessage("请输入旧密码");
          return;
        }
        String newPassword = newPsdEt.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword)){
          showMessage("请输入新密码");
          return;
        }
        // Rejects a new password equal to the old one after trimming, before any network call is
        // made.
        if (oldPassword.equals(newPassword)){
          showMessage("两次输入的密码不能一致");
          return;
        }
        changePassword(oldPassword,newPassword);
        break;
      case R.id.forget_old_password_tv:
        cls = ForgetPsdActivity.class;
        // Passes the stored phone number to ForgetPsdActivity under the key "phone".
        intent.putExtra("phone", UserStore.getPhone());
        break;
    }
    if (cls != null) {
      intent.setClass(context, cls);
      startActivity(intent);
    }
  }

  private void changePassword(String oldPassword, String newPassword) {
    // The call is bound to DESTROY, so a reply arriving after the screen is destroyed is not
    // delivered to this observer.
    ApiClient.getService()
        .modifyPassword(oldPassword,newPassword)
        .compose(ApiClient.applyNoDataTransformer())
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new BaseObserver<BaseResultBean>() {
          @Override
          public void onResult(BaseResultBean info) {
            // Only code 1 is acted on: it shows the server message, or a default success text when
            // that message is empty, then closes the screen. Any other code does nothing here.
            if (info.getCode()==1){
              String msg = info.getMsg();
              showMessage(TextUtils.isEmpty(msg)?"修改成功":msg);
              finish();
            }
          }

          @Override
          public void onError(Throwable e) {
            // The message that ExceptionHandle.handleException derives from the error is shown
            // as-is.
            String message = ExceptionHandle.handleException(e).message;
            showMessage(message);
          }
        });
  }
}
