/*
 * Loads one article by the "id" extra and fills the title, time and HTML body when the server
 * answers. The request goes through the result transformer and is bound to the DESTROY event, so a
 * reply that comes after the screen closes never reaches the views. The body is wrapped by
 * UserStore.wrapHtml before the WebView loads it.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.ArticleDetailBean;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * One system message: the article with the "id" extra (article/getArticleInfo).
 */
public class ArticleDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        setTopTitle("消息详情");
        // The request starts as soon as the view is built, and the fields stay blank until
        // onResult runs; a missing "id" extra sends null as the id.
        ApiClient.getService()
                .getArticleDetail(getIntent().getStringExtra("id"))
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<ArticleDetailBean>>(this) {
                    @Override
                    public void onResult(BaseResultBean<ArticleDetailBean> result) {
                        // getData is read without a null check, so a successful reply must carry
                        // the article.
                        ArticleDetailBean article = result.getData();
                        ((TextView) findViewById(R.id.article_title_tv)).setText(article.getTitle());
                        ((TextView) findViewById(R.id.article_time_tv)).setText(article.getCreatetime_text());
                        // An empty or null body becomes an empty page rather than the text "null"
                        // that string concatenation in wrapHtml would give; the null base URL
                        // leaves relative links in the HTML with nothing to resolve against.
                        String content = article.getContent();
                        ((WebView) findViewById(R.id.article_content_wv)).loadDataWithBaseURL(null,
                                UserStore.wrapHtml(TextUtils.isEmpty(content) ? "" : content), "text/html", "UTF-8", null);
                    }
                });
    }
}
