/*
 * Presents a full-screen share sheet that sends one link, with its title, summary and image, to
 * QQ, Qzone, Weibo or WeChat, or copies the link to the clipboard. Callers start it through the
 * static helpers, which pack the values as intent extras. onCreate sets up the layout, views and
 * listeners, then reads the extras into the share fields and registers the three SDKs. Each click
 * builds a platform request from those shared fields; Weibo and WeChat first download the image on
 * an IO thread and send on the main thread. Results return through the QQ listeners via
 * onActivityResult, Weibo callbacks via onNewIntent, and an EventBus message for WeChat.
 */
package com.qualanex.xlty.driver.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.event.MessageEvent;
import com.qualanex.toolslibrary.utils.ClipboardUtils;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.xlty.driver.util.BitmapUtils;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 
 * @ClassName com.qualanex.xlty.driver.ui.common.ShareActivity
 * 
 */
public class ShareActivity extends Activity implements WbShareCallback, View.OnClickListener{
    /**
     * Set to this activity in initShareData and used for the WeChat install toast and
     * WbSdk.install.
     */
    private Context context;


    private LinearLayout inviteQqLayout;
    private LinearLayout inviteQqZoneLayout;
    private LinearLayout inviteSinaLayout;
    private LinearLayout inviteWeixinLayout;
    private LinearLayout inviteWeixinCircleLayout;
    private LinearLayout inviteCopyLayout;
    private TextView cancelTextView;
    private View outsideView;

    /**
     * initShareData always replaces summary and shareTitle and reads appName from resources, while
     * imageUrl and targetUrl keep these defaults unless the matching extra is non-empty.
     */
    private String summary="示例应用";
    private String shareTitle="示例应用";
    private String appName="示例应用";
    private String imageUrl="http://share.example/template/wap/default/public/images/logo.png";
    private String targetUrl="http://share.example/";
    /**
     * Raw title extra, kept separately so the WeChat timeline share can tell whether the caller
     * supplied a title.
     */
    private String extraTitle;
    private WbShareHandler weiboShareHandler;

    /**
     * These values are sent unchanged as req_type and cflag in the QQ and Qzone bundles.
     */
    private int qqShareType = 1;
    private int qzoneShareType = 0;
    public Tencent tencent;
    private int qqShareFlag=0;
    private IWXAPI wxApi;

    /**
     * Also handed to Tencent.onActivityResultData, so results returned through onActivityResult
     * reach it; only completion closes the sheet, while cancel and error only toast and leave it
     * open.
     */
    IUiListener qqListener=new IUiListener(){

        @Override
        public void onCancel() {
            ToastUtils.show("取消分享");
        }

        @Override
        public void onComplete(Object response) {
           ToastUtils.show("分享成功");

            ShareActivity.this.finishShare();
        }

        @Override
        public void onError(UiError error) {
            ToastUtils.show(error.errorMessage);
        }



    };
    /**
     * Mirrors qqListener for Qzone and is likewise reused in onActivityResult.
     */
    IUiListener qzoneListener=new IUiListener(){

        @Override
        public void onCancel() {
            ToastUtils.show("取消分享");
        }

        @Override
        public void onComplete(Object response) {
            ToastUtils.show("分享成功");
            ShareActivity.this.finishShare();
        }

        @Override
        public void onError(UiError error) {
            ToastUtils.show(error.errorMessage);
        }
    };


    /**
     * Reads fields that initShareData fills and the tencent instance it creates, so this works
     * only after onCreate has finished.
     */
    private void shareToQq() {
        Bundle bundle = new Bundle();
        bundle.putString("title", shareTitle);
        bundle.putString("appName", appName);
        bundle.putInt("req_type", qqShareType);
        bundle.putString("imageUrl", imageUrl);
        bundle.putInt("cflag", qqShareFlag);
        bundle.putString("targetUrl",targetUrl);
        bundle.putString("summary", summary);
        tencent.shareToQQ(this, bundle, qqListener);
    }
    private void shareToQzone() {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", qzoneShareType);
        bundle.putString("title", shareTitle);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl",targetUrl);
        ArrayList<String> imgUrls = new ArrayList<String>();
        imgUrls.add(imageUrl);
        // Qzone takes the image as a one-element list under the same key, whereas QQ takes a
        // single string.
        bundle.putStringArrayList("imageUrl", imgUrls);
        tencent.shareToQzone(this,bundle, qzoneListener);
    }


    /**
     * Runs last in onCreate and leaves only the two WeChat entries and cancel visible; the hidden
     * views keep their click listeners.
     */
    private void hideShareButtons() {
        inviteQqLayout.setVisibility(View.GONE);
        inviteQqZoneLayout.setVisibility(View.GONE);
        inviteSinaLayout.setVisibility(View.GONE);
        inviteCopyLayout.setVisibility(View.GONE);
    }

    /**
     * Goes through the overridden finish, so the exit animation plays.
     */
    private void finishShare() {
        finish();
    }

    /**
     * The image download and decode happen on an IO thread; the message is built and sent on the
     * main thread.
     */
    private void shareToWeibo(){
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                Bitmap bitmap;
                try (InputStream in = new URL(imageUrl).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // If decodeStream returns null, the RxJava 2 emitter turns onNext(null) into an
                // error, so that case also lands in the error consumer below.
                e.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap data) throws Exception {

                WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
                WebpageObject mediaObject = new WebpageObject();
                // A fresh GUID identifies each shared page object.
                mediaObject.identify = Utility.generateGUID();
                mediaObject.title = shareTitle;
                mediaObject.description = summary;
                mediaObject.setThumbImage(data);
                mediaObject.actionUrl = targetUrl;
                mediaObject.defaultText = "Webpage 默认文案";
                weiboMultiMessage.mediaObject = mediaObject;
                // The result arrives later as an intent, which onNewIntent passes to
                // doResultIntent, and that triggers one of the onWbShare callbacks.
                weiboShareHandler.shareMessage(weiboMultiMessage, false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The image did not load or decode.
                onWbShareFail();
            }
        });


    }

    private void shareToWeixin(final boolean isTimeline) {

        // Checked on the main thread before any download; the method returns with the sheet still
        // open.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        Observable.create(new ObservableOnSubscribe<SendMessageToWX.Req>() {
            @Override
            public void subscribe(ObservableEmitter<SendMessageToWX.Req> e) throws Exception {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = targetUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                // Example: no title extra and content "X" give shareTitle "来自<app>APP的分享" and
                // summary "X", so the timeline message is titled "X" while a friend share uses
                // shareTitle.
                if (isTimeline && TextUtils.isEmpty(extraTitle)) {
                    msg.title = summary;
                } else {
                    msg.title = shareTitle;
                }
                msg.description = summary;
                Bitmap bitmap;
                try (InputStream in = new URL(imageUrl).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // The thumbnail is fixed at 60 by 60; the full bitmap is recycled once scaled, and
                // only the thumbnail's PNG bytes travel with the message.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 60, 60, true);
                bitmap.recycle();
                msg.thumbData = BitmapUtils.toPngBytes(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds tags this request as its transaction string.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                e.onNext(req);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SendMessageToWX.Req>() {
                    @Override
                    public void accept(SendMessageToWX.Req data) throws Exception {
                        // Sent on the main thread after the background work has produced the
                        // request.
                        wxApi.sendReq(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The image did not load or decode.
                        ToastUtils.show("分享失败");
                    }
                });
    }


    /**
     * Uses type 0, so the sheet starts without waiting for a result.
     */
    public static void startShare(Context context, String title,String content, String imageUrl, String url) {
        startShareForType(context, title,content, imageUrl, url, 0);
    }
    /**
     * type 为 0 时直接启动，否则以请求码 200 启动并等待结果
     */
    public static void startShareForType(Context context, String title,String content, String imageUrl, String url, int type) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("image", imageUrl);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        // For a nonzero type, context must be an Activity, or the cast throws ClassCastException.
        if (type == 0) {
            context.startActivity(intent);
        }else {
            ((Activity)context).startActivityForResult(intent, 200);
        }
    }


    /**
     * Every close path, including finishShare, clicks and listener completions, passes through
     * here and plays R.anim.exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.exit, 0);

    }

    /**
     * Must follow initLayout, because the views exist only after setContentView, and must precede
     * bindClickListeners, which dereferences these fields.
     */
    protected void initViews() {
        outsideView =  findViewById(R.id.view);

        inviteQqLayout = findViewById(R.id.invite_qq);
        inviteQqZoneLayout = findViewById(R.id.invite_qq_zone);
        inviteSinaLayout = findViewById(R.id.invite_sina);
        inviteWeixinLayout = findViewById(R.id.invite_weixin);
        inviteWeixinCircleLayout = findViewById(R.id.invite_weixin_circle);
        inviteCopyLayout = findViewById(R.id.invite_copy);
        cancelTextView = findViewById(R.id.cancel_tv);
    }

    /**
     * Registering here pairs with unregistering in onDestroy, so WEIXIN_SHARE events are received
     * for the whole life of the sheet.
     */
    protected void initLayout() {
        setContentView(R.layout.common_share_activity);
        EventBus.getDefault().register(this);
    }

    /**
     * Reads the intent extras into the share fields and creates the QQ, Weibo and WeChat handles
     * that every share method uses.
     */
    protected void initShareData() {
        context = this;
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sizing the window to the display makes the sheet cover the whole screen.
        lp.width = display.getWidth();// 设置宽度
        lp.height = display.getHeight();// 设置高度

        this.setFinishOnTouchOutside(true);
        dialogWindow.setAttributes(lp);

        appName= this.getResources().getString(R.string.app_name);
        String content = getIntent().getStringExtra("content");
        extraTitle = getIntent().getStringExtra("title");
        String imageUrl = getIntent().getStringExtra("image");
        String linkUrl = getIntent().getStringExtra("url");

        // Example: empty content with app_name "A" gives summary "来自AAPP的分享"; the title below
        // falls back to the same text.
        if (!TextUtils.isEmpty(content)) {
            summary = content;
        } else {
            summary = "来自" + appName + "APP的分享";
        }
        if (!TextUtils.isEmpty(extraTitle)) {
            shareTitle = extraTitle;
        } else {
            shareTitle = "来自" + appName + "APP的分享";
        }
        // The local imageUrl shadows the field, so this. is needed to overwrite the default.
        if (!TextUtils.isEmpty(imageUrl)) {
            this.imageUrl = imageUrl;
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            targetUrl = linkUrl;
        }
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        //微博
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email,direct_messages_read,direct_messages_write,"
                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog," + "invitation_write");
        // The SDK is installed and the handler registered here, before any click can call
        // shareMessage.
        WbSdk.install(context, authInfo);
        weiboShareHandler = new WbShareHandler(this);
        weiboShareHandler.registerApp();
        //微信
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    /**
     * Request codes other than the two QQ codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10103: QQ 分享, 10104: QQ 空间分享
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode,resultCode,data,qqListener);
        }else if (requestCode == 10104){
            Tencent.onActivityResultData(requestCode,resultCode,data,qzoneListener);
        }
    }

    @Override
    public void onClick(View view) {
        // Each case reads the share fields and SDK handles that onCreate has already prepared.
        switch (view.getId()) {
            case R.id.view:

                break;
            case R.id.invite_qq:
                shareToQq();
                break;
            case R.id.invite_qq_zone:
                shareToQzone();
                break;
            case R.id.invite_sina:
                shareToWeibo();
                break;
            case R.id.invite_weixin:
                shareToWeixin(false);
                // A friend share closes the sheet right after the background work starts, without
                // waiting for a result.
                finish();
                break;
            case R.id.invite_weixin_circle:
                // A timeline share keeps the sheet open until onEvent receives a WEIXIN_SHARE code
                // of "0".
                shareToWeixin(true);
                break;
            case R.id.invite_copy:
                // Only the link is copied; the title and summary are not included.
                ClipboardUtils.copy(targetUrl);
                ToastUtils.show("已复制到剪贴板");
                finish();
                break;
            case R.id.cancel_tv:
                finish();
                break;
        }
    }

    /**
     * The order matters: the layout before the views, the views before the listeners and the
     * button hiding, and the SDK setup before the user can click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initViews();
        bindClickListeners();
        initShareData();
        hideShareButtons();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so finishShare is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if ("WEIXIN_SHARE".equals(event.type)) {
            // The event data must be a String, or this cast throws; only the code "0" closes the
            // sheet.
            String code = (String)event.data;
            if ("0".equals(code)) {
                finishShare();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routes the returned Weibo intent to the handler, which calls this activity's
        // WbShareCallback methods.
        weiboShareHandler.doResultIntent(intent, this);
    }

    /**
     * None of the three Weibo callbacks closes the sheet; each one only shows a toast.
     */
    @Override
    public void onWbShareCancel() {
        ToastUtils.show("取消分享");
    }

    @Override
    public void onWbShareFail() {
        ToastUtils.show("分享失败");

    }

    @Override
    public void onWbShareSuccess() {
        ToastUtils.show("分享成功");

    }

    /**
     * Needs the fields that initViews sets, and all eight views share this activity's onClick.
     */
    protected void bindClickListeners() {
        outsideView.setOnClickListener(this);
        inviteQqLayout.setOnClickListener(this);
        inviteQqZoneLayout.setOnClickListener(this);
        inviteSinaLayout.setOnClickListener(this);
        inviteWeixinLayout.setOnClickListener(this);
        inviteWeixinCircleLayout.setOnClickListener(this);
        inviteCopyLayout.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
    }

}
