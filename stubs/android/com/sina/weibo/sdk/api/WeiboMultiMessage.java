package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK's WeiboMultiMessage (see WbShareHandler): what a share sends.
 */
public class WeiboMultiMessage {
    public WebpageObject mediaObject;
}
