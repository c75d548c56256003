/*
 * Opens the share sheet the way callers do, through ShareActivity.startShare from a plain
 * activity, then builds the sheet from the intent that call started. The tests check which targets
 * are visible and what happens when a target app or an image is not available: some failures close
 * the sheet and others leave it open. The open helpers are static, so other tests can open the
 * same sheet.
 */
package com.qualanex.xlty.driver.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The share sheet: WeChat through its SDK, which finds no WeChat here, and the QQ stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    static ShareActivity open() {
        return open(null);
    }

    static ShareActivity open(String image) {
        // Only created, never shown: startShare needs an activity to start from, and the started
        // intent is read from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).create().get();
        ShareActivity.startShare(from, "邀请好友", "一起来拖运", image, "https://www.driver-service.example/invite?code=XL7K3Q");
        // The sheet is built from the real start intent, so the extras that startShare puts on it
        // reach the sheet.
        return Robolectric.buildActivity(ShareActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void offersWeChatAndSharingToFriendsWithoutWeChatSaysSoAndCloses() {
        ShareActivity share = open();
        for (int id : new int[] {R.id.invite_weixin, R.id.invite_weixin_circle, R.id.cancel_tv}) {
            assertEquals(View.VISIBLE, share.findViewById(id).getVisibility());
        }
        for (int id : new int[] {R.id.invite_qq, R.id.invite_qq_zone, R.id.invite_sina, R.id.invite_copy}) {
            assertEquals(View.GONE, share.findViewById(id).getVisibility());
        }

        share.findViewById(R.id.invite_weixin).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }

    @Test
    public void aMissingMomentsOrQqTargetIsReportedAndTheSheetStaysOpen() {
        ShareActivity share = open();
        share.findViewById(R.id.invite_weixin_circle).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Unlike the chat target, the moments target leaves the sheet open after the same message.
        assertFalse(share.isFinishing());

        // QQ's button is hidden by the sheet; its share still answers through the listener.
        share.findViewById(R.id.invite_qq).performClick();
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());

        share.findViewById(R.id.cancel_tv).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void aWeiboShareWhoseImageDoesNotLoadIsReportedAsFailed() {
        // The image URL points at the server's uploads path for a file the test never uploaded, so
        // the load fails.
        ShareActivity share = open(TestServer.get().baseUrl().replace("api/", "uploads/none.png"));
        share.findViewById(R.id.invite_sina).performClick();
        // The failure toast comes only after the attempted load, so it is waited for.
        TestServer.waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(share.isFinishing());
    }
}
