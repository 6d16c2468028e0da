// Stand-in for the Weibo SDK 4.x (not served by a registry).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public WebpageObject mediaObject;
    public ImageObject imageObject;
}
