/*
 * Shows the driver's settings screen and sends each row tap to the matching action. On start it
 * fetches the driver profile, which sets notifyEnabled and draws the new-message icon, and caches
 * whether a pay password exists. That cached value later decides which pay-password screen opens.
 * Toggling the icon goes through a confirm dialog that flips notifyEnabled before
 * updateNotifyStatus sends it; a failed request flips it back. A version check asks the server
 * about the installed build and, when an update is offered, hands its details to UpdateActivity.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.library.update.UpdateInfo;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.VersionUtil;
import com.qualanex.toolslibrary.widget.ConfirmDialog;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.DriverInfoBean;
import com.qualanex.xlty.driver.bean.VersionBean;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.driver.ui.common.UpdateActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class SystemSetActivity extends BaseActivity {
    @BindView(R.id.set_ll1)
    LinearLayout setLl1;
    @BindView(R.id.new_msg_remind_iv)
    ImageView newMsgRemindIv;
    @BindView(R.id.set_ll2)
    LinearLayout setLl2;
    @BindView(R.id.set_ll3)
    LinearLayout setLl3;
    @BindView(R.id.set_ll4)
    LinearLayout setLl4;
    @BindView(R.id.set_ll5)
    LinearLayout setLl5;
    @BindView(R.id.version_tv)
    TextView versionTv;
    /**
     * Set to this activity in initView and used as the context for the confirm dialog and for the
     * intent targets in onViewClicked, so clicks are handled only after initView has run.
     */
    private Context context;
    /**
     * Starts false, so the off image is shown until loadNotifyStatus gets a reply. After that it
     * holds the last state the user confirmed (undone if the update fails) or the server reported.
     */
    private boolean notifyEnabled;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Called once from initView. Only a reply with code 1 is used: it stores the pay-password flag
     * as "1" or "0" for the set_ll3 row, and sets is_notice 1 to on and 2 to off. Any other
     * is_notice value leaves notifyEnabled as it was, and the icon is redrawn from the flag in
     * every case.
     */
    private void loadNotifyStatus() {
        ApiClient.getService().getDriverInfo().compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<DriverInfoBean>>() {
                    @Override
                    public void onResult(BaseResultBean<DriverInfoBean> baseResultBean) {
                        if (1 == baseResultBean.getCode()) {
                            //保存是否已设置支付密码
                            UserStore.setPayPasswordSet(baseResultBean.getData().isIsset_pay_password() ? "1" : "0");
                            int isNotice = baseResultBean.getData().getIs_notice();
                            if (isNotice == 1) {
                                notifyEnabled = true;
                            } else if (isNotice == 2) {
                                notifyEnabled = false;
                            }
                            newMsgRemindIv.setImageResource(notifyEnabled ? R.drawable.new_message_on : R.drawable.new_message_off);
                        }
                    }
                });
    }

    /**
     * Sends a profile update with every field empty except is_notice. The caller has already
     * flipped notifyEnabled, so a code-1 reply draws the icon from the new state; the icon changes
     * only after the server accepts.
     */
    private void updateNotifyStatus(String is_notice) {
        Map<String, String> params = new HashMap<>();
        params.put("avatar", "");
        params.put("username", "");
        params.put("nickname", "");
        params.put("pay_password", "");
        params.put("bio", "");
        params.put("is_notice", is_notice);
        ApiClient.getService().updateProfile(params).compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean baseResultBean) {
                        if (1 == baseResultBean.getCode()) {
                            String msg = baseResultBean.getMsg();
                            showToast(TextUtils.isEmpty(msg) ? "设置成功" : msg);
                            newMsgRemindIv.setImageResource(notifyEnabled ? R.drawable.new_message_on : R.drawable.new_message_off);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The change did not go through, so the flag goes back to what the icon
                        // shows.
                        notifyEnabled = !notifyEnabled;
                    }
                });
    }

    /**
     * Sends the installed version to the server. A reply with no data is ignored, and is_have 0
     * only shows a toast. Any other value builds an UpdateInfo from the download URL, enforce
     * flag, upgrade text and new version, then opens UpdateActivity with it under the extra key
     * apkUpdate.
     */
    private void checkVersion() {
        ApiClient.getService().checkVersion(VersionUtil.getVersion(), "1", "1")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ApiClient.ioMainSchedulers())
                .subscribe(new BaseObserver<BaseResultBean<VersionBean>>() {
                    @Override
                    public void onResult(BaseResultBean<VersionBean> versionBeanBaseResultBean) {
                        if (versionBeanBaseResultBean.getData() == null) return;
                        VersionBean.VersiondataBean vb = versionBeanBaseResultBean.getData().getVersiondata();
                        if (vb.getIs_have() == 0) showToast("已经是最新版本");
                        else {
                            UpdateInfo apkUpdate = new UpdateInfo();
                            apkUpdate.setDownloadUrl(vb.getDownloadurl());
                            // For example enforce 1 gives a forced update, while 0 or any other
                            // value gives an optional one.
                            apkUpdate.setForce(vb.getEnforce() == 1);
                            apkUpdate.setUpgradeText(vb.getUpgradetext());
                            apkUpdate.setNewVersion(vb.getNewversion());
                            Intent intent = new Intent(SystemSetActivity.this, UpdateActivity.class);
                            intent.putExtra("apkUpdate", apkUpdate);
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        // Binding must come before anything else, because the version label below and the reply in
        // loadNotifyStatus both write to bound views.
        ButterKnife.bind(this);
        context = this;
        setTopTitle("设置");
        loadNotifyStatus();
        // The label is the version name with a V prefix, so a name of 2.1.0 is shown as V2.1.0.
        versionTv.setText("V" + VersionUtil.getVersionName());
    }

    @OnClick({R.id.set_ll1, R.id.new_msg_remind_iv, R.id.set_ll2, R.id.set_ll3, R.id.set_ll4, R.id.set_ll5, R.id.set_ll6, R.id.set_ll7})
    public void onViewClicked(View view) {
        // Each case either picks a target screen in cls or acts in place (the dialog or the
        // version check). The shared tail starts cls only when it is set, so a case that leaves it
        // null opens nothing.
        Intent intent = new Intent();
        Class<?> cls = null;
        switch (view.getId()) {
            case R.id.set_ll2:
                cls = PasswordSetActivity.class;
                break;
            case R.id.new_msg_remind_iv:
                // The dialog asks to turn reminders off when they are on and on when they are off.
                // onConfirm flips the flag before the request, so the new state is sent: on sends
                // "1", off sends "-1".
                new ConfirmDialog(context, notifyEnabled ? "是否关闭新消息提醒？" : "是否打开新消息提醒？") {
                    @Override
                    public void onConfirm() {
                        notifyEnabled = !notifyEnabled;
                        updateNotifyStatus(notifyEnabled ? "1" : "-1");
                        super.onConfirm();
                    }
                }.show();
                break;
            case R.id.set_ll3:
                // The flag is written as "1" or "0" by loadNotifyStatus. While it holds neither,
                // for example before that reply has arrived, no screen opens.
                String payPsw = UserStore.getPayPasswordSet();
                if ("0".equals(payPsw)) {
                    cls = SafePsdSetActivity.class;
                } else if ("1".equals(payPsw)) {
                    cls = SafePsdModifyActivity.class;
                }
                break;
            case R.id.set_ll4:
                // Both agreement rows open the same rich-text screen, told apart by the title and
                // query_key extras. They open only while UserStore.isAllowed() returns true.
                if (UserStore.isAllowed()) {
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("query_key", "user_agreement");
                    cls = RichTextActivity.class;
                }
                break;
            case R.id.set_ll5:
                if (UserStore.isAllowed()) {
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("query_key", "privacy_agreement");
                    cls = RichTextActivity.class;
                }
                break;
            case R.id.set_ll6:
                // Only runs the version check; cls stays null, so nothing is started below.
                checkVersion();
                break;
            case R.id.set_ll7:
                cls = AboutUsActivity.class;
                break;
        }
        if (cls != null) {
            intent.setClass(context, cls);
            startActivity(intent);
        }
    }
}
