/*
 * Screen that shows a web page or an HTML string in a JS-bridge WebView, with a title bar, a
 * progress bar, an error panel with reload, and sharing. initView binds views, configures the
 * WebView, then loads either the "url" extra as an address or, when "type" is non-zero, as raw
 * HTML. Page events from BridgeWebClient drive the progress flag, the error panel and the close
 * button, and the chrome client handles fullscreen video, file choosing, location prompts and
 * titles. Results of file choosing come back through onActivityResult into the stored callback.
 */
package com.qualanex.xlty.driver.ui.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.base.BasePresenter;
import com.qualanex.toolslibrary.widget.MyLinearLayout;

import java.net.URISyntaxException;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class WebViewActivity extends BaseActivity {


    /**
     * Shared by the fullscreen container and the video view it holds, so both fill the decor view.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    @BindView(R.id.user_top_view_right)
    ImageView userTopViewRight;
    @BindView(R.id.user_top_view_title)
    TextView userTopViewTitle;
    @BindView(R.id.to_top)
    LinearLayout to_top;
    @BindView(R.id.share_news_iv)
    ImageView shareNews;
    @BindView(R.id.user_close_ll)
    ImageView user_close_ll;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.top_ll)
    LinearLayout top_ll;
    //断网
    @BindView(R.id.error_ll)
    MyLinearLayout errorLl;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    /**
     * Static, so these values are held per class, not per screen instance.
     */
    private static String shareContent;
    private static String shareImageUrl;
    private static String shareTitle;
    private static String shareUrl;
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private Context context = this;
    private String title;
    private String url;
    private String phoneUrl;
    private int type;
    BridgeWebView webView;
    ValueCallback<Uri> uploadCallback;
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code for the pre-Lollipop upload path in onActivityResult.
     */
    int fileChooserRequestCode = 0;
    /**
     * Value of the error panel's tag when the current page started; compared against the tag to
     * tell if an error happened since then.
     */
    private int errorLoadCount = 0;
    /**
     * Cleared when a page finishes or fails, so late progress updates hide the bar rather than
     * show it again.
     */
    private boolean progressVisible = true;

    /**
     * Only used to post the delayed orientation reset in exitFullscreen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Runs when the CALL_PHONE grant for request code 10001 arrives, using the tel: address that
     * shouldOverrideUrlLoading stored; it does nothing if no address was stored.
     */
    @AfterPermissionGranted(10001)
    @SuppressLint("MissingPermission")
    private void callPhone() {
        if (phoneUrl == null) {
            return;
        }
        Intent telIntent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneUrl));
        startActivity(telIntent);
    }

    /**
     * Black backdrop for fullscreen video. onTouchEvent returns true, so touches the video view
     * does not take stop here and never reach the views underneath.
     */
    static class FullscreenContainer extends FrameLayout {
        public FullscreenContainer(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Forces portrait to leave landscape, then after 2000 ms allows sensor rotation again, so the
     * phone's current tilt doesn't flip the screen straight back. The container is removed and the
     * fields cleared before the callback is told the view is hidden, so a new onShowCustomView can
     * enter fullscreen again.
     */
    private void exitFullscreen() {
        if (customView == null) {
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
        }, 2000);
        setStatusBarVisible(true);
        FrameLayout content = (FrameLayout) getWindow().getDecorView();
        content.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a fixed message to the page's "callNative" JS handler on every page finish; the reply
     * is ignored.
     */
    private void notifyUserInfo() {
        webView.callHandler("callNative", "i am a user", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    private void onWebViewCreated() {
    }

    // 当关闭按钮是否显示
    private void updateCloseButton() {
        // The back button moves through history while canGoBack is true, so the close button is
        // the only one-tap exit then.
        if (this.webView.canGoBack()) {
            user_close_ll.setVisibility(View.VISIBLE);
        } else {
            user_close_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Page-load events here keep progressVisible and the error panel's tag in step, and intercept
     * URLs that should leave the WebView.
     */
    class BridgeWebClient extends BridgeWebViewClient {

        public BridgeWebClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Runs for failed loads too, which is why the error panel is hidden only when no error
            // came since the page started.
            notifyUserInfo();
            updateCloseButton();
            // 加载成功隐藏myProgressBar
            progressVisible=false;
            // The tag counts errors. Example: tag 0, page starts so errorLoadCount is 0, load
            // fails so tag becomes 1 and the panel shows, finish sees 1 != 0 and keeps it. After
            // reload, start sets errorLoadCount to 1, and a clean finish sees 1 == 1 and hides the
            // panel.
            if (errorLl.getVisibility()==View.VISIBLE&&Integer.parseInt(errorLl.getTag().toString())==errorLoadCount){
                errorLl.setVisibility(View.GONE);
            }
            super.onPageFinished(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            progressVisible=true;
            // Requires the tag to hold an Integer; initView sets it to 0 before any page load,
            // otherwise parseInt would fail here.
            errorLoadCount=Integer.parseInt(errorLl.getTag().toString());
            super.onPageStarted(webView, url, favicon);
        }

        /**
         * Older error callback, with no frame information, so every failure shows the panel.
         */
        @Override public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            progressVisible=false;
            errorLl.setTag((errorLoadCount+1));
            errorLl.setVisibility(View.VISIBLE);

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // 证书无效时取消加载
            sslErrorHandler.cancel();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url.startsWith("intent")) {
                try {
                    // For intent: links the URL is parsed as an intent. Adding BROWSABLE and
                    // clearing component and selector leave only activities that accept browser
                    // links as targets. Parse errors and missing apps are only logged, and true is
                    // returned so the WebView never tries to load the scheme itself.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith("weixin")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            } else if ("award://direct".equals(url)) {
                Intent intent = new Intent();
                startActivity(intent);
                return true;
            } else if (url.startsWith("tel:")) {//如果url 是tel: 那么用系统的拨打电话
                // The address is kept for callPhone, which runs after the CALL_PHONE permission is
                // granted under request code 10001.
                phoneUrl = url;
                requestPermission(10001, Manifest.permission.CALL_PHONE);
                return true;
            }
            // Any other URL goes to the bridge client, which also handles the bridge's own message
            // URLs.
            return super.shouldOverrideUrlLoading(webView, url);
        }




        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            progressVisible=false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Only a failed main page shows the error panel; a failed image or script just
                // stops the progress bar.
                if (request.isForMainFrame()) {
                    errorLl.setTag(errorLoadCount+1);
                    errorLl.setVisibility(View.VISIBLE);
                }
            }
        }

    }



    private void setStatusBarVisible(boolean visible) {
        // setFlags changes only the bits in the mask: passing 0 clears FLAG_FULLSCREEN to show the
        // status bar, passing the flag sets it to hide it.
        int flags = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void enterFullscreen(View v, WebChromeClient.CustomViewCallback cb) {
        //如果已赋值,说明已经全屏了,隐藏自定义view,并回调给js
        if (this.customView != null) {
            // A second request while one video is fullscreen is refused at once by reporting it
            // hidden, so only one custom view is shown at a time.
            cb.onCustomViewHidden();
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The container goes on the decor view, not the layout, so it covers the title bar and the
        // whole window.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        this.fullscreenContainer = new FullscreenContainer(this);

        fullscreenContainer.addView(v, FULL_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, FULL_SCREEN_PARAMS);
        this.customView = v;
        setStatusBarVisible(false);
        // The callback is kept for exitFullscreen, which must report the view hidden when
        // fullscreen ends.
        this.customViewCallback = cb;
    }

    private void initWebView() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size view is shown while a video buffers.
                FrameLayout frameLayout = new FrameLayout(WebViewActivity.this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // 询问用户是否授予定位权限
                new AlertDialog.Builder(WebViewActivity.this)
                        .setTitle(origin)
                        .setMessage("是否允许该网页获取您的位置信息?")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The last argument false means the answer is not remembered, so
                                // the page asks again next time.
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onHideCustomView() {
                WebViewActivity.this.exitFullscreen();
            }

            @Override
            // 控制进度显示
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Shows and updates the bar only while a load is running; at 100, or after the
                // page finished or failed, it stays hidden.
                if (progressVisible) {
                    // 如果进度加载完成隐藏 myProgressBar
                    if (newProgress == 100) {
                        myProgressBar.setVisibility(View.GONE);
                    } else {
                        if (View.GONE == myProgressBar.getVisibility()) {
                            myProgressBar.setVisibility(View.VISIBLE);
                        }
                        myProgressBar.setProgress(newProgress);
                    }
                }else {
                    myProgressBar.setVisibility(View.GONE);
                }


                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

                super.onReceivedTitle(view, title);
                // Keeps the page's current title, which is the title the share button sends.
                WebViewActivity.this.title = title;
            }


            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                WebViewActivity.this.enterFullscreen(view, callback);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(
                    WebView webView,
                    ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {

                // A chooser still waiting gets null first, so the page is not left waiting on a
                // callback that is about to be replaced.
                if (WebViewActivity.this.filePathCallback != null) {
                    WebViewActivity.this.filePathCallback.onReceiveValue(null);
                    WebViewActivity.this.filePathCallback = null;
                }
                WebViewActivity.this.filePathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    // Request code 100 is matched in onActivityResult to pass the chosen files
                    // back.
                    WebViewActivity.this.startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    // With no app to pick files the callback is dropped and false returned, which
                    // tells the WebView the chooser did not open.
                    WebViewActivity.this.filePathCallback = null;
                    return false;
                }
                return true;
            }
        };
        webView = findViewById(R.id.webView);

        // setDefaultHandler用于当js调用java没指定handlerName时的处理
        webView.setDefaultHandler(new DefaultHandler());
        onWebViewCreated();

        final WebSettings settings = webView.getSettings();//获取webview设置属性


        webView.setWebViewClient(new BridgeWebClient(webView));
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        // Of the two cache modes set, this later LOAD_DEFAULT is the one in effect.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The bridge client and chrome client are set before loading starts in initView, so the
        // first page already gets their handling.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setUseWideViewPort(true);// 调整到适合webview大小
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上不加载 HTTPS 页面中的 HTTP 内容
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setHorizontalScrollBarEnabled(false); //水平不显示
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebChromeClient(webChromeClient);

        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_webview;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        context = this;
        ButterKnife.bind(this);
        initWebView();
        // Must come after the views are bound and before loading, because the page callbacks read
        // this tag as an integer.
        errorLl.setTag(0);
        type = getIntent().getIntExtra("type", 0);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        userTopViewTitle.setText(title);
        to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.scrollTo(0, 0);
            }
        });
        // Type 0 treats the "url" extra as an address; any other type loads it as an HTML string
        // with no base URL.
        if (type == 0) {
            webView.loadUrl(url);

        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
        shareNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page shown is shared: its title and address.
                shareTitle = title;
                // The address is read on click, so a share after the user has navigated sends the
                // current page, not the one that was opened.
                shareUrl = webView.getUrl();
                ShareActivity.startShare(context, shareTitle, shareContent, shareImageUrl, shareUrl);
            }
        });
    }


    @Override
    public void finish() {
        if (webView != null) {
            // The WebView is destroyed before the activity finishes, to release its resources.
            webView.destroy();
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Result code 400 for request 200 asks for a reload; this is checked before the
        // file-chooser paths.
        if (requestCode == 200 && resultCode == 400) {
            webView.reload();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != 100 || filePathCallback == null) {
                return;
            }
            // parseResult turns the chooser's result code and intent into the URI array the page
            // expects; the callback is then cleared so it is used only once.
            filePathCallback.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                            resultCode,
                            intent
                    )
            );
            filePathCallback = null;
        } else {
            if (requestCode != fileChooserRequestCode || uploadCallback == null) {
                return;
            }
            // A cancelled or empty result gives null to the upload callback.
            Uri result = intent == null || resultCode != RESULT_OK

                    ? null

                    : intent.getData();

            uploadCallback.onReceiveValue(result);
            uploadCallback = null;
        }
    }


    @OnClick({R.id.user_close_ll, R.id.user_top_view_back_ll, R.id.user_top_view_right, R.id.re_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_close_ll:
                finish();
                break;
            case R.id.user_top_view_back_ll:
                // 判断是否显示关闭
                if (webView.canGoBack()) {
                    webView.goBack();
                    updateCloseButton();
                } else {
                    finish();
                }

                break;
            case R.id.user_top_view_right:

                break;
            case R.id.re_load:
                webView.reload();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first leaves fullscreen video, then moves back in page history, and only
        // then goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && customView != null) {
            exitFullscreen();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            updateCloseButton();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the WebView with the activity, so page timers and media don't run
        // while the screen is hidden.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
