/*
 * Fades a view in from fully transparent to fully opaque over 3000 milliseconds.
 */
package com.altenix.medicaluser.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimationUtil {
    public void setAlphaAnimation(View view){
        AlphaAnimation alphaAnimation =new AlphaAnimation(0.0f,1.0f);
        alphaAnimation.setDuration(3000);
        view.startAnimation(alphaAnimation);
    }
}
