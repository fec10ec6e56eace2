// Small working replacement for BadgeFactory (com.allenliu.badgeview).
package com.allenliu.badgeview;

import android.content.Context;

public class BadgeFactory {
    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
