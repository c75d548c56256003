/*
 * Shows rich HTML text in a WebView, taken either from the server by a query key or straight from
 * the launching intent. initView reads the "title", "query_key" and "content" extras. A non-empty
 * query key wins, and loadAgreement fetches a title and content; otherwise the content extra is
 * used directly. Both paths pass the content through UserStore.wrapHtml and then showHtml, which
 * configures the WebView each time before loading the markup. The network request is tied to the
 * activity lifecycle and is dropped at DESTROY.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.AgreementNoticeBean;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class RichTextActivity extends BaseActivity {

    @BindView(R.id.rich_text_webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich_text;
    }

    @Override
    protected void initView() {
        // Binding assigns webView; showHtml runs only after this and returns early if the field is
        // still null.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        String queryKey = getIntent().getStringExtra("query_key");
        String content = getIntent().getStringExtra("content");

        if (!TextUtils.isEmpty(title)) {
            setTopTitle(title);
        }

        // If both extras are set, content is ignored; if neither is set, nothing is loaded and the
        // WebView stays empty.
        if (!TextUtils.isEmpty(queryKey)) {
            loadAgreement(queryKey);
        } else if (!TextUtils.isEmpty(content)) {
            showHtml(UserStore.wrapHtml(content));
        }
    }

    private void loadAgreement(String queryKey) {
        ApiClient.getService()
                .getAgreementNotice(queryKey)
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<AgreementNoticeBean>>() {
                    @Override
                    public void onResult(BaseResultBean<AgreementNoticeBean> result) {
                        // A response with no data changes nothing. A missing title keeps the
                        // intent title, and empty content leaves the WebView as it was.
                        if (result.getData() != null) {
                            // 更新标题
                            String title = result.getData().getTitle();
                            if (!TextUtils.isEmpty(title) && titleTv != null) titleTv.setText(title);
                            // 加载内容
                            String content = result.getData().getContent();
                            if (!TextUtils.isEmpty(content)) showHtml(UserStore.wrapHtml(content));
                        }
                    }
                });
    }

    private void showHtml(String htmlContent) {
        if (webView == null) return;
        // 自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        // 其他设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Each setLayoutAlgorithm call replaces the previous value, so SINGLE_COLUMN is the one
        // applied when the page loads, on every API level.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load tapped links itself instead of passing
                // them to another app.
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        // On API levels above LOLLIPOP, pages may load http resources alongside https ones.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // This clears the image block set earlier, so network images in the HTML are fetched.
        webView.getSettings().setBlockNetworkImage(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);//设置cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // A null base URL leaves relative links in the content with nothing to resolve against.
        // UTF-8 is declared so that non-ASCII text in the markup decodes correctly.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }
}
