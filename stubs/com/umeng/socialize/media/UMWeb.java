// Plain stand-in for Umeng's UMWeb (com.umeng.socialize.media): a web page to share; nothing is sent.
package com.umeng.socialize.media;

/**
 * Every argument is dropped here; Umeng's UMWeb carries them into the share.
 */
public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
