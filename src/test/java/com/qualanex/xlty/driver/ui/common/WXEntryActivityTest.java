/*
 * Feeds WXEntryActivity hand-built WeChat responses and checks the toast each errCode produces,
 * and that only a successful one closes an open share sheet. The share sheet is opened first so
 * that the success answer has something to close.
 */
package com.qualanex.xlty.driver.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat's answers: each shown with its errcode text; a successful share closes the share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private static SendMessageToWX.Resp answer(int errCode) {
        // Only errCode is set; every other response field keeps its default.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void answersShowTheirErrcodeTextAndASuccessfulShareClosesTheSheet() {
        ShareActivity share = ShareActivityTest.open();
        // Opened by anything but WeChat, it closes at once.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The instance can still take onResp calls after it has finished, and the rest of the test
        // makes those calls directly.
        assertTrue(entry.isFinishing());

        entry.onResp(answer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("操作已取消", ShadowToast.getTextOfLatestToast());
        // ERR_COMM is reported by its number, -1, before the generic text is shown.
        entry.onResp(answer(BaseResp.ErrCode.ERR_COMM));
        // An unknown code shows its number, then the generic text.
        assertTrue(ShadowToast.showedToast("-1"));
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
        // Neither the cancel answer nor the error answer closed the share sheet.
        assertFalse(share.isFinishing());

        entry.onResp(answer(BaseResp.ErrCode.ERR_OK));
        assertTrue(share.isFinishing());
    }
}
