/*
 * Shows a splash screen with a skip button and a countdown, then opens MainActivity and finishes
 * itself. init() sets up the window and views. If UserStore already holds the first-start flag
 * "1", it starts the countdown at once. Otherwise it first shows a privacy dialog, and accepting
 * that dialog stores the flag and starts the countdown. The countdown reaches jumpToMain either
 * when it finishes or when the skip layout is tapped, and jumpToMain cancels the timer before
 * leaving. A separate permission path, driven by the EasyPermissions callbacks and the system
 * settings screen, ends in initApp.
 */
package com.qualanex.xlty.driver.ui.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.utils.AppPaths;
import com.qualanex.toolslibrary.utils.DensityUtils;
import com.qualanex.toolslibrary.utils.PermissionUtils;
import com.qualanex.toolslibrary.utils.StatusBarUtils;
import com.qualanex.toolslibrary.widget.ConfirmDialog;
import com.qualanex.xlty.driver.App;
import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.xlty.driver.ui.activity.RichTextActivity;
import com.qualanex.xlty.driver.util.UserStore;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Countdown length in milliseconds; the timer adds 100 ms on top of it.
     */
    private int splashDelay = 3 * 1000;


    private CountDownTimer countDownTimer;

    private Context context;

    /**
     * List checked against when the user returns from the settings screen; getDeniedPermissions
     * filters it down to what is still missing.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
    };

    private ImageView splashImage;
    private TextView countTimeView;
    private TextView skipTextView;
    private LinearLayout skipLayout;
    private LinearLayout half_ll;
    private ImageView half_image;
    /**
     * Read only by onHalfImageClick, which returns without doing anything while this is null or
     * empty.
     */
    private String halfAdUrl;


    /**
     * Creates the timer once and reuses it, so calling this again restarts the same timer from its
     * full length instead of starting a second one.
     */
    private void startCountDownTimer() {
        if (countDownTimer == null) {
            // The extra 100 ms keeps the integer-second display from skipping a number. The first
            // tick at about 3100 ms left shows 3, then 2 and 1. Without it, a first tick just
            // under 3000 ms would read 2999 / 1000 = 2.
            countDownTimer = new CountDownTimer(splashDelay + 100, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The skip layout only becomes visible once the first tick arrives.
                    skipLayout.setVisibility(View.VISIBLE);
                    countTimeView.setText(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Running out without a tap leads to the same exit as the skip button.
                    jumpToMain("");
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * 广告倒计时
     */
    private void startCountDown() {
        startCountDownTimer();
    }


    /**
     * 初始化application
     */
    private void initApp() {

        // Runs once permissions are settled, either all granted or the user chose to go on without
        // the rest. It repeats the window setup and view binding that init() already did.
        AppPaths.init(App.getInstance().getAppContext());
        setFullScreenStatusBar(this);
        initViews();
    }

    private Dialog privacyDialog;

    /**
     * Builds the first-launch consent dialog. Back and outside touches cannot dismiss it, so the
     * user must pick accept or cancel.
     */
    private void showPrivacyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.show_privacy_dialog, null);
        TextView privacy_tv = dialogView.findViewById(R.id.privacy_tv);
        TextView know_tv = dialogView.findViewById(R.id.know_tv);
        TextView cancel_tv = dialogView.findViewById(R.id.cancel_tv);

        SpannableStringBuilder builder1 = new SpannableStringBuilder();
        builder1.append("\t\t亲爱的用户，感谢使用示例应用，我们依据相关政策，指定了(用户协议)和(隐私政策)，请再点击同意前仔细阅读。\n" +
                "\t\t本政策将帮助您了解一下内容：\n" +
                "\t\t1、如何使用和搜索用户信息\n" +
                "\t\t2、权限获取的详细说明\n" +
                "\t\t3、信息获取和存储等\n" +
                "\t\t4、我们的产品集成万汇SDK，万汇SDK需要收集您的设备Mac地址、唯一设备识别码(IMEI/android ID)、SIM卡IMSI信息、地理位置信息以提供个性化推荐内容，提升用户体验。");
        // Both links open RichTextActivity and differ only in the query_key and title extras they
        // pass.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RichTextActivity.class);
                intent.putExtra("query_key", "user_agreement");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }


        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, RichTextActivity.class);
                intent.putExtra("query_key", "privacy_agreement");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

        };
        // 文本中协议与政策所在的字符区间
        builder1.setSpan(clickableSpan, 30, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // These offsets index into the text appended above. Editing that text means recounting
        // both ranges here and in the color spans below, and an end past the text length makes
        // setSpan throw.
        builder1.setSpan(clickableSpan1, 37, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyDialog = builder.create();
        privacyDialog.show();
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The custom view is set on the window after show(), because an AlertDialog installs its
        // own layout when first shown and would replace any view set earlier.
        privacyDialog.getWindow().setContentView(dialogView);
        privacyDialog.getWindow().setGravity(Gravity.CENTER);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        builder1.setSpan(colorSpan, 30, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(colorSpan1, 37, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would not respond
        // to taps.
        privacy_tv.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_tv.setText(builder1);
        know_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click already runs on the main thread, so this Runnable executes
                // immediately. Storing "1" makes later launches skip this dialog in init().
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UserStore.setFirstStart("1");
                        App.getInstance().initBaiduMap();
                        startCountDown();
                    }
                });
                privacyDialog.dismiss();

            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes the splash without reaching MainActivity and without storing
                // the flag, so the dialog returns on the next launch.
                finish();
            }
        });

    }

    /**
     * EasyPermissions invokes this when every permission in a request with code 10001 is granted;
     * the re-request in onActivityResult uses the same code.
     */
    @AfterPermissionGranted(10001)
    private void onAllPermissionsGranted() {
        initApp();
    }


    /**
     * Posting defers the switch to a later main-thread message, so it runs after the current
     * onFinish or onClick returns. The timer is cancelled first so it cannot fire again, and
     * finish() drops the splash from the back stack.
     */
    private void jumpToMain(String url) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void onHalfImageClick() {
        if (TextUtils.isEmpty(halfAdUrl))
            return;
        jumpToMain(halfAdUrl);
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
        // 任务已存在时，从桌面再次启动的实例直接关闭
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void init() {
        context = this;
        StatusBarUtils.initStatusBarStyle(this, false, getResources().getColor(R.color.primaryColor));
        setFullScreenStatusBar(this);
        initViews();
        // "1" is written only when the privacy dialog is accepted, so any other value, including
        // null, shows the dialog.
        if ("1".equals(UserStore.getFirstStart())) {
            startCountDown();
        } else {
            showPrivacyDialog();
        }
    }


    /**
     * Relies on the layout from getLayoutId being the content view, since every lookup here
     * assumes those ids exist. Taps on the splash image and the skip layout are routed to onClick.
     */
    protected void initViews() {
        half_ll = findViewById(R.id.half_ll);
        half_image = findViewById(R.id.half_image);
        splashImage = findViewById(R.id.iv_splash);
        splashImage.setOnClickListener(this);
        countTimeView = findViewById(R.id.tv_count_time);
        skipTextView = findViewById(R.id.tv_skip);
        skipLayout = findViewById(R.id.ll_skip);
        skipLayout.setOnClickListener(this);

        applyStatusBarMargin(skipLayout);

    }


    public void setFullScreenStatusBar(Activity activity) {

        // From Lollipop on, the status bar is drawn transparent over the content; older versions
        // fall back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void applyStatusBarMargin(View skipLayout) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final int statusBarH = StatusBarUtils.getStatusBarHeight();
            // Posted so the change runs after the view is attached and laid out. The cast assumes
            // the skip layout's parent is a RelativeLayout.
            skipLayout.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) skipLayout.getLayoutParams();
                    // With a 72 px status bar at density 3, this gives a top margin of 72 + 45 =
                    // 117 px and a right margin of 45 px.
                    params.setMargins(0, statusBarH + DensityUtils.dp2px(15.0F), DensityUtils.dp2px(15.0F), 0);
                    skipLayout.setLayoutParams(params);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reached when the user comes back from the app settings screen, and also from
        // onPermissionsDenied, which calls this method directly to reuse the same path.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            String[] deniedPermissions = BaseActivity.getDeniedPermissions(this, permissions);
            // A null result is taken to mean nothing in permissions is still denied.
            if (deniedPermissions == null)
                initApp();
            else {
                String message = PermissionUtils.getDeniedMessage(deniedPermissions);
                Dialog dialog = new ConfirmDialog(this, message + "可能会影响使用,确定不开启吗?") {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        List<String> deniedPermissionList = Arrays.asList(deniedPermissions);
                        // Permanently denied permissions cannot be prompted for again, so the user
                        // is pointed to settings. Otherwise they are asked again under code 10001.
                        boolean permanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(SplashActivity.this, deniedPermissionList);
                        if (permanentlyDenied) {
                            String message = PermissionUtils.getRationale(deniedPermissionList);
                            new AppSettingsDialog.Builder(SplashActivity.this)
                                    .setTitle("权限申请")
                                    .setRationale(message)
                                    .setNegativeButton("暂不")
                                    .setPositiveButton("设置")
                                    .build()
                                    .show();
                        } else {

                            SplashActivity.this.requestPermissions(deniedPermissions, 10001);
                        }
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        // Declining to grant still continues startup with whatever permissions
                        // were given.
                        initApp();
                    }
                };
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    @Override
    public void onBackPressed() {

        if (privacyDialog != null && privacyDialog.isShowing()) {
            return;
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Cancelling before jumpToMain posts its Runnable stops any tick or finish from firing in
        // between.
        switch (v.getId()) {
            case R.id.ll_skip:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                jumpToMain("");
                break;
            case R.id.half_image:
                onHalfImageClick();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A countdown left running would open MainActivity from this closed splash.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        String message = PermissionUtils.getRationale(perms);
        boolean permanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(this, perms);
        // When the system will no longer prompt, the themed settings dialog is shown. Otherwise
        // the code 1005 and null data are passed to onActivityResult only to rerun its
        // denied-permission handling, which hands them to super and reads neither.
        if (permanentlyDenied) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale(message)
                    .setNegativeButton("暂不")
                    .setPositiveButton("设置")
                    .setThemeResId(R.style.AlertDialogTheme)
                    .build()
                    .show();
        } else {
            onActivityResult(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE, 1005, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_splash_activity;
    }
}
