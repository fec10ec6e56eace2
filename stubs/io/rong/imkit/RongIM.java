// Plain stand-in for RongCloud's RongIM (io.rong.imkit); chat is not rebuilt. connect succeeds for any non-empty
// token (the token stands for the user id) and fails for an empty one; conversations live in memory for the
// connected session (none after connect; opening a private chat adds one); nothing is ever unread.
// startPrivateChat opens the app's conversation screen through ACTION_VIEW rong://<package>/conversation/private?targetId=..&title=..
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private final List<Conversation> conversations = new ArrayList<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private UserInfo currentUserInfo;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * The callback runs before connect returns, while RongCloud's SDK reports the result later,
     * after reaching its server.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (INSTANCE) {
            INSTANCE.conversations.clear();
        }
        callback.onSuccess(token);
    }

    /**
     * The provider is kept but never asked, and isCacheUserInfo is ignored; the SDK asks the
     * provider for the users it shows.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public synchronized List<Conversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        for (Conversation c : getConversationList())
            if (Arrays.asList(types).contains(c.getConversationType())) result.add(c);
        callback.onSuccess(result);
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        observer.onCountChanged(0);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        synchronized (this) {
            boolean known = false;
            for (Conversation c : conversations)
                known |= c.getConversationType() == Conversation.ConversationType.PRIVATE && TextUtils.equals(c.getTargetId(), targetId);
            if (!known) {
                Conversation conversation = new Conversation(Conversation.ConversationType.PRIVATE, targetId);
                conversation.setConversationTitle(title);
                conversations.add(conversation);
            }
        }
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Only the current user is cleared; conversations stay and nothing disconnects, unlike the
     * SDK's logout.
     */
    public void logout() {
        currentUserInfo = null;
    }
}
