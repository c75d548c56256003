package com.qualanex.xlty.driver.ui.user;

import android.text.TextUtils;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;

/**
 * 会话界面
 */
public class ConversationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_conversation;
    }

    @Override
    protected void init() {
        // The intent must carry a data URI, or this throws NullPointerException. targetId is read
        // from its query string.
        String targetId = getIntent().getData().getQueryParameter("targetId");
        setTopTitle(getTitleParam(targetId));
    }

    private String getTitleParam(String title) {
        String res = getIntent().getData().getQueryParameter("title");
        if (!TextUtils.isEmpty(res) && res.equals("null")) {
            res = TextUtils.isEmpty(title) ? "" : title;
        }
        // The result is the raw title query parameter, which may be null; the text "null" gives
        // way to the given title.
        return res;
    }

}
