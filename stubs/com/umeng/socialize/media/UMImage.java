// Plain stand-in for Umeng's UMImage (com.umeng.socialize.media): a share thumbnail from a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * Both arguments are ignored; Umeng's UMImage keeps the image for the share.
     */
    public UMImage(Context context, int drawableRes) {
    }
}
