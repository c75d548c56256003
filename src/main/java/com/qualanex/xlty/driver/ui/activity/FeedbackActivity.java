/*
 * Collects free-text feedback and sends it to the server. initView binds the views and sets the
 * title. A click on the submit button trims the text and stops with a toast when it is empty;
 * otherwise it calls sendFeedback, whose request is tied to the activity's lifetime. The screen
 * closes only after the server answers with code 1.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.trello.rxlifecycle2.android.ActivityEvent;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.feedback_et)
    EditText feedbackEt;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    private Context context;


    /**
     * Posts the content. bindUntilEvent ends the stream on DESTROY, so a reply that arrives after
     * the screen is gone does not reach these callbacks.
     */
    private void sendFeedback(String content) {
        ApiClient.getService()
                .submitFeedback(content)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean resultBean) {
                        // Any code other than 1 leaves the screen open and shows nothing.
                        if (resultBean.getCode() == 1) {
                            // When the server message is empty, the fixed success text is shown
                            // instead.
                            showToast(TextUtils.isEmpty(resultBean.getMsg()) ? "反馈成功" : resultBean.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // ExceptionHandle turns network and parsing failures into a readable
                        // message.
                        String error = ExceptionHandle.handleException(throwable).message;
                        showToast(error);
                    }
                });
    }


    @Override
    protected void initView() {
        // Binding must run first, because feedbackEt and the click handler are not wired until it
        // has.
        ButterKnife.bind(this);
        context = this;
        setTopTitle("意见反馈");
    }


    @OnClick({R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_tv:
                // The text is trimmed, so input such as "   " counts as empty and is rejected
                // below.
                String content = feedbackEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入反馈内容");
                    return;
                }
                sendFeedback(content);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
