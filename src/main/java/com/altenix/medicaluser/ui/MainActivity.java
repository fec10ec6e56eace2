/*
 * Hosts the three bottom tabs and connects push and chat services for the signed-in user. initData
 * registers the JPush alias and tag, a delayed RongIM unread-count observer that drives the badge,
 * and a RongIM user-info provider backed by the map cache, which findUserById fills from the
 * users_personal liaos request. Tab fragments are added to main_frame_content once and afterwards
 * only hidden or shown. requestData starts a version check whose reply comes back to this activity
 * with what 0 and may offer a download through DownloaderUtil.
 */
package com.altenix.medicaluser.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.config.AppConfig;
import com.altenix.medicaluser.http.Base;
import com.altenix.medicaluser.ui.index.IndexFgt;
import com.altenix.medicaluser.ui.message.MessageFgt;
import com.altenix.medicaluser.ui.mine.MineFgt1;
import com.altenix.medicaluser.update.DownloaderUtil;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class MainActivity extends BaseActivity {

    /**
     * Fixed tab order set in initData: 0 is message, 1 is index and 2 is mine. The first switch
     * and the radio listener both depend on these positions.
     */
    private List<Fragment> fragments;
    /**
     * Fragments already added to the container. switchFragment checks membership here to choose
     * between adding and only showing, so a fragment is never added twice.
     */
    private List<Fragment> loadFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isResume starts false and is set only at the end of this method. The first onResume
        // after creation therefore skips this refresh, because initData has just loaded the list.
        if (isResume) {

            RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> conversations) {
                    if (conversations != null) {
                        // Compares the count captured asynchronously in initData with the current
                        // synchronous list, and does nothing when they match. Example: 3
                        // conversations at start and 4 now triggers findUserById for every target
                        // id not already in map.
                        if (size != RongIM.getInstance().getConversationList().size()) {
                            for (Conversation conversation : conversations) {
                                if (!map.containsKey(conversation.getTargetId())) {
                                    // The returned value is ignored; map is filled only when the
                                    // request answers.
                                    findUserById(conversation.getTargetId());
                                }
                            }
                        }

                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            }, Conversation.ConversationType.PRIVATE);
        }
        isResume = true;
    }

    @Override
    public void initData() {
        Set<String> set = new HashSet<>();
        // The user id serves both as the alias and as the only tag.
        set.add(UserManger.getId());

        JPushInterface.setAliasAndTags(this, UserManger.getId(), set, null);


        // The observer is attached 500 ms later through a Handler. By then rlMsgCountFrame and
        // tvMsgCount, looked up just below, are set.
        initRongMessage();

        rlMsgCountFrame = (RelativeLayout) findViewById(R.id.rl_msg_countFrame);
        tvMsgCount = (TextView) findViewById(R.id.tv_msg_count);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlMsgCountFrame.getLayoutParams();

        // Left margin is 20 percent of the screen width and top margin is 10dp. For example, a
        // 1080 px wide screen gives a left margin of 216 px.
        layoutParams.setMargins((int) (DensityUtils.getScreenWidth(this) * 0.2f), DensityUtils.dp2px(this, 10), 0, 0);

        rlMsgCountFrame.setLayoutParams(layoutParams);

        // Stays hidden until the unread observer reports a count of 1 or more.
        rlMsgCountFrame.setVisibility(View.GONE);

        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations != null) {
                    // Baseline for the onResume comparison. It stays 0 if this callback fails or
                    // returns null.
                    size = conversations.size();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, Conversation.ConversationType.PRIVATE);

        // Must exist before the provider below runs and before onResume or findUserById touch it.
        map = new HashMap<>();

        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                Logger.i("进入加载头像" + s);
                // On a miss findUserById returns null, so RongIM gets no name or avatar for that
                // id until the request completes.
                if (map.containsKey(s))
                    return map.get(s);
                else {
                    // Loaded asynchronously; the cache is refreshed once the request returns
                    return findUserById(s);
                }
            }
        }, false);


        fragments = new ArrayList<>();
        fragments.add(new MessageFgt());
        fragments.add(new IndexFgt());

        fragments.add(new MineFgt1());
        // Starts on the index tab, fragment 1; switchFragment adds it and records it in
        // loadFragments.
        switchFragment(fragments.get(1));
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the current tab showing.
                switch (checkedId) {
                    case R.id.radiobtn_message:
                        switchFragment(fragments.get(0));
                        break;
                    case R.id.radiobtn_index:
                        switchFragment(fragments.get(1));
                        break;
                    case R.id.radiobtn_mine:
                        switchFragment(fragments.get(2));
                        break;
                }
            }
        });
    }

    /**
     * Always returns null; the real answer arrives later in the listener. On success it builds a
     * UserInfo from member_names and member_avatar, pushes it into RongIM's cache and stores it in
     * map, so later lookups hit. Errors, parse failures and network failures are ignored, so a
     * failed id stays uncached and may be requested again.
     */
    private UserInfo findUserById(final String userId) {

        RequestParams params = new RequestParams();
        params.addParam("member_id", userId);
        // Uses its own listener, so this request's what 0 never reaches the activity's onSuccess
        // or onError.
        new HttpUtils().doCall(AppConfig.getRequstUrl("users_personal", "liaos"), params, new HttpListener() {
            @Override
            public void onSuccess(String json, Call call, Response response, int what) {
                UserInfo userInfo = new UserInfo(userId, AppJsonUtil.getString(json, "member_names"), Uri.parse(AppJsonUtil.getString(json, "member_avatar")));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                map.put(userId, userInfo);
            }

            @Override
            public void onError(String json, Call call, Response response, int what) {

            }

            @Override
            public void onParseFail() {

            }

            @Override
            public void onFailure(Call call, int what) {

            }
        }, 0);
        return null;
    }

    @Override
    public void requestData() {
        // Sends the user id, a fixed "2" and the installed version code as a string. The activity
        // itself is the listener, and what 0 marks the reply as the version check.
        new Base().upDataApp(UserManger.getId(), "2", DownloaderUtil.getVersionCode(this) + "", this, 0);
    }

    @Override
    public void onError(String json, Call call, Response response, int what) {
        // isShowToast comes from the base class. It is turned off only for the version check, so
        // the base error handling stays silent for that request, and it is restored to true for
        // every other request.
        if (what == 0) {
            isShowToast = false;
        }
        super.onError(json, call, response, what);
        isShowToast = true;
    }

    @Override
    public void onSuccess(final String json, Call call, Response response, int what) {
        // Only a version-check reply whose status is not "0" opens a dialog. Every reply still
        // reaches super.onSuccess below, except one that returns early for an ignored version.
        if (what == 0 && !AppJsonUtil.getString(json, "status").equals("0")) {
            final String versionCode = AppJsonUtil.getString(json, "bbh");
            // This early return also skips super.onSuccess, so a version the user chose to ignore
            // produces neither a dialog nor base handling.
            if (UserManger.getIgnoreVersion().equals(versionCode)) {
                return;
            }

            // Type "2" gives a dialog the user can postpone or ignore. Any other type gives a
            // dialog whose cancel button finishes this activity.
            if (AppJsonUtil.getString(json, "type").equals("2")) {
                new AlertDialog.Builder(this).setTitle("有新的版本").setMessage(Html.fromHtml(AppJsonUtil.getString(json, "gxnr"))).setNegativeButton("以后再说", null)
                        .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DownloaderUtil downloaderUtil = new DownloaderUtil(com.altenix.medicaluser.ui.MainActivity.this);
                                downloaderUtil.downLoader(AppJsonUtil.getString(json, "apk"));
                            }
                        }).setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored version makes the check above return early for later replies
                        // carrying the same bbh.
                        UserManger.setIgnoreVersion(versionCode);
                    }
                }).create().show();
            } else {
                new AlertDialog.Builder(this).setTitle("有新的版本").setMessage(Html.fromHtml(AppJsonUtil.getString(json, "gxnr"))).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloaderUtil downloaderUtil = new DownloaderUtil(com.altenix.medicaluser.ui.MainActivity.this);
                        downloaderUtil.downLoader(AppJsonUtil.getString(json, "apk"));
                    }
                }).show();
            }
        }
        super.onSuccess(json, call, response, what);
    }

    /**
     * These fields are package-visible because MainActivity$$ViewBinder assigns them directly.
     */
    @Bind(R.id.main_frame_content)
    FrameLayout mainFrameContent;
    @Bind(R.id.radiobtn_message)
    RadioButton radiobtnMessage;
    @Bind(R.id.radiobtn_index)
    RadioButton radiobtnIndex;
    @Bind(R.id.radiobtn_mine)
    RadioButton radiobtnMine;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;

    /**
     * Hides every loaded fragment, the target included, and then shows the target, so exactly one
     * remains visible. onResume is called on the target directly, because hide and show do not run
     * fragment lifecycle callbacks.
     */
    private void reSetFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment1 : loadFragments) {
            fragmentTransaction.hide(fragment1);
        }
        fragmentTransaction.show(fragment);
        fragment.onResume();
        fragmentTransaction.commit();
    }

    private void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment that was already added is only shown again. A new one is added after the
        // others are hidden and is then remembered, so its views and state survive later tab
        // switches.
        if (loadFragments.contains(fragment)) {
            reSetFragment(fragment);
        } else {
            for (Fragment fragment1 : loadFragments) {
                fragmentTransaction.hide(fragment1);
            }
            fragmentTransaction.add(R.id.main_frame_content, fragment).commit();
            loadFragments.add(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: the first press compares against lastTime 0, so it only shows the toast; a
        // second press within 3000 ms calls super and leaves. lastTime is updated on every press,
        // so presses 4 s apart keep showing the toast.
        if (currentTimeMillis - lastTime > 3000)
            showToast("连按两次可退出APP");
        else super.onBackPressed();
        lastTime = currentTimeMillis;
    }

    /**
     * Time of the previous back press. It is 0 until the first press, so the first press is always
     * outside the 3000 ms window.
     */
    private long lastTime;


    /**
     * 初始化RongCloud融云
     * 注册未读消息数监听
     */
    private void initRongMessage() {

        Conversation.ConversationType[] mConversationsTypes = null;
        mConversationsTypes = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.DISCUSSION,
                Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE};


        // A final copy of the array so the Runnable below can capture it.
        final Conversation.ConversationType[] finalMConversationsTypes = mConversationsTypes;
        Handler handler = new Handler();
        // Posted on a Handler bound to the calling thread's Looper and run after 500 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RongIM.getInstance().addUnReadMessageCountChangedObserver(iUnReadMessageObserver, finalMConversationsTypes);
            }
        }, 500);
    }

    /**
     * Keeps the badge in step with RongIM's unread total across the listed conversation types. A
     * count of 0 hides the badge and 1 to 99 shows the number. Any other value matches neither
     * branch, so the badge stays as it was.
     */
    public IUnReadMessageObserver iUnReadMessageObserver = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {
            if (i == 0) {
                rlMsgCountFrame.setVisibility(View.GONE);
            } else if (i > 0 && i <= 99) {
                rlMsgCountFrame.setVisibility(View.VISIBLE);
                tvMsgCount.setText("" + i);
            }
        }
    };

    /**
     * Private conversation count taken during initData; onResume compares the current list against
     * it.
     */
    private int size;
    /**
     * Cache of RongIM UserInfo keyed by user id. It is filled only by findUserById's success
     * callback and read by the provider and by onResume.
     */
    private HashMap<String, UserInfo> map;
    RelativeLayout rlMsgCountFrame;
    TextView tvMsgCount;
    /**
     * False until the first onResume finishes, so that first resume skips the conversation
     * refresh.
     */
    private boolean isResume;
}
