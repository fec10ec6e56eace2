// Plain stand-in for JPush's JPushInterface (cn.jpush.android.api); push is not rebuilt. It records the alias
// and tags last set (readable in the public fields) and reports success (0) to the callback, if any.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static volatile String alias;
    public static volatile Set<String> tags = new HashSet<>();

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags == null ? new HashSet<String>() : new HashSet<>(tags);
        // The callback runs at once with 0, unlike JPush, which answers asynchronously after its
        // server replies.
        if (callback != null) callback.gotResult(0, alias, tags);
    }
}
