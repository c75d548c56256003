/*
 * Shows a pending update taken from the "apkUpdate" extra and lets the system open its download
 * address. isForce decides three things together: whether the later button shows, whether
 * swipe-back works and whether back is ignored. So a forced update can't be dismissed from this
 * screen.
 */
package com.qualanex.xlty.driver.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.library.update.UpdateInfo;

/**
 * Offers the newer version in the "apkUpdate" extra: its number and text, and a button that hands
 * the download address to the system. An optional update can be put off; a forced one can't, and
 * back does not leave it.
 */
public class UpdateActivity extends BaseActivity implements View.OnClickListener {
    private UpdateInfo updateInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initView() {
        setTopTitle("版本更新");
        // The extra must be present: every later step, including onBackPressed, reads updateInfo
        // without a null check.
        updateInfo = (UpdateInfo) getIntent().getSerializableExtra("apkUpdate");
        ((TextView) findViewById(R.id.update_version_tv)).setText("发现新版本 V" + updateInfo.getNewVersion());
        ((TextView) findViewById(R.id.update_content_tv)).setText(updateInfo.getUpgradeText());
        View laterTv = findViewById(R.id.update_later_tv);
        // GONE rather than INVISIBLE, so a forced update leaves no empty gap where the button was.
        laterTv.setVisibility(updateInfo.isForce() ? View.GONE : View.VISIBLE);
        laterTv.setOnClickListener(this);
        findViewById(R.id.update_now_tv).setOnClickListener(this);
        setSwipeBackEnabled(!updateInfo.isForce());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_now_tv) {
            // ACTION_VIEW hands the address to whichever app handles the link; this screen stays
            // open, so a forced update remains in front when the driver comes back.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.getDownloadUrl()));
            startActivity(intent);
        } else if (v.getId() == R.id.update_later_tv) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // For a forced update, back is swallowed; otherwise the normal handling closes the screen.
        if (!updateInfo.isForce()) {
            super.onBackPressed();
        }
    }
}
