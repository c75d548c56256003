/*
 * Shows the user's invite statistics and copies an invite link to the clipboard. initView makes
 * the top bar transparent and, on Android N and later, sets a status bar colour field inside the
 * window's DecorView to 0 through reflection, then requests the invite info. A successful response
 * fills the three counters and stores inviteUrl, which the share button later copies to the
 * clipboard. Until that response arrives, pressing share shows a toast instead of copying.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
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
import com.qualanex.xlty.driver.bean.InviteBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.lang.reflect.Field;

public class InviteActivity extends BaseActivity {
    @BindView(R.id.invite_tv)
    TextView inviteTv;
    /**
     * Stays null until the invite response arrives; the share click checks it first.
     */
    private String inviteUrl;
    @BindView(R.id.profit_tv)
    TextView profitTv;
    @BindView(R.id.success_tv)
    TextView successTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTopTitle( "邀请有奖");
        if (topBarLayout != null) {
            // "#00000000" is ARGB with alpha 0, which makes the bar fully transparent so the page
            // background shows through it.
            topBarLayout.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // Clear the semi-transparent status bar colour the system DecorView applies
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Any failure here, such as the class or field not existing on the device, is
                // caught and ignored, and the system's colour stays. Writing 0 sets the colour to
                // fully transparent.
                Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), 0);
            } catch (Exception e) {
            }
        }
        loadInviteInfo();
    }

    private void loadInviteInfo() {
        ApiClient.getService().getInviteInfo().compose(ApiClient.applyResultTransformer()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseResultBean<InviteBean>>() {
            @Override
            public void onResult(BaseResultBean<InviteBean> bean) {
                InviteActivity.this.inviteUrl = bean.getData().getUrl();
                String totalInvite = bean.getData().getInvite_count();
                String totalSuccess = bean.getData().getSuccess_count();
                String totalProfit = bean.getData().getTotal_profit();
                // An empty count shows "0", and an empty profit shows "0.0".
                InviteActivity.this.inviteTv.setText(TextUtils.isEmpty(totalInvite) ? "0" : totalInvite);
                InviteActivity.this.successTv.setText(TextUtils.isEmpty(totalSuccess) ? "0" : totalSuccess);
                InviteActivity.this.profitTv.setText(TextUtils.isEmpty(totalProfit) ? "0.0" : totalProfit);
            }

            @Override
            public void onError(Throwable error) {
                // The counters keep their layout values, and only the error message is shown as a
                // toast.
                String errorMsg = ExceptionHandle.handleException(error).message;
                InviteActivity.this.showToast(errorMsg);
            }
        });
    }

    @OnClick({R.id.share_url_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.share_url_tv) {
            // An empty or still missing link returns early after a toast, before the clipboard is
            // touched.
            if (TextUtils.isEmpty(this.inviteUrl)) {
                showToast("未获取链接");
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", this.inviteUrl);
            // setPrimaryClip replaces whatever the clipboard held before.
            clipboard.setPrimaryClip(clip);
            showToast("复制邀请链接成功");
        }
    }
}
