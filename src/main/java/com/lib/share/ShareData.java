/*
 * Serializable share content passed to ShareActivity as an intent extra: title, summary, target
 * link, remote image URL and local poster path, with plain getters and setters.
 */
package com.lib.share;

import android.text.TextUtils;

import java.io.Serializable;

public class ShareData implements Serializable {
    private String title;//标题
    private String summary;//简要
    private String targetUrl;//目标链接
    private String imageUrl;//图片链接
    private String imageLocalUrl;//图片本地地址（海报图）

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageLocalUrl() {
        return imageLocalUrl;
    }

    public void setImageLocalUrl(String imageLocalUrl) {
        this.imageLocalUrl = imageLocalUrl;
    }

    /**
     * Any data with a local image path counts as complete, whatever the text. Without one, an
     * empty title, summary or target URL makes it incomplete. For example, imageLocalUrl set with
     * a null title gives false, while both empty gives true.
     */
    public boolean isIncomplete(){
        if(TextUtils.isEmpty(imageLocalUrl)){
            if(TextUtils.isEmpty(title))
                return true;
            if(TextUtils.isEmpty(summary))
                return true;
            if(TextUtils.isEmpty(targetUrl))
                return true;
        }
        return false;
    }


}
