// Plain stand-in for RongCloud's UserInfo (io.rong.imlib.model): a chat user's id, name and portrait.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Lacks the SDK's name and portrait getters.
 */
public class UserInfo {
    private final String userId, name;
    private final Uri portraitUri;

    public UserInfo(String id, String name, Uri portraitUri) {
        this.userId = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }
}
