/*
 * Settings screen with sound and vibration switches, a support phone number, the cache size and
 * actions for changing the password, checking for updates, clearing the cache, calling and logging
 * out. requestData asks the server for the current settings under request code 0, and onSuccess
 * turns the reply into switch states and the phone text. Each switch sends its new state as "1"
 * for on or "2" for off, the same encoding the settings reply uses. The update check runs under
 * code 10 and updateApp builds the prompt from its reply. clearCacheDialog serves two
 * confirmations, chosen by its index: 0 clears the cache and 1 dials the shown number.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.frame.util.AppJsonUtil;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.bean.MineUserSetBean;
import com.altenix.medicaluser.http.Base;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.ui.login.LoginAty1;
import com.altenix.medicaluser.update.DownloaderUtil;
import com.altenix.medicaluser.util.CacheUtil;
import com.altenix.medicaluser.util.UserManger;
import com.altenix.medicaluser.view.ViewDialog;
import com.suke.widget.SwitchButton;

import io.rong.imkit.RongIM;

import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Response;

public class MineSetAty extends BaseAty {


    /**
     * These fields are filled by MineSetAty$$ViewBinder and are null before it binds and after it
     * unbinds.
     */
    @Bind(R.id.sb_person_set_sound)
    SwitchButton sbPersonSetSound;
    @Bind(R.id.sb_person_set_shake)
    SwitchButton sbPersonSetShake;
    @Bind(R.id.tv_person_set_callPhone)
    TextView tvPersonSetCallPhone;
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_set_cacheSize)
    TextView tvSetCacheSize;
    @Bind(R.id.rl_person_alterPW)
    RelativeLayout rlPersonAlterPW;
    @Bind(R.id.rl_person_updateVersions)
    RelativeLayout rlPersonUpdateVersions;
    @Bind(R.id.rl_person_soundMSG)
    RelativeLayout rlPersonSoundMSG;
    @Bind(R.id.rl_person_shakeMSG)
    RelativeLayout rlPersonShakeMSG;

    @Override
    public int getLayoutId() {
        return R.layout.mine_set_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "设置");
        // If reading the cache size throws, the trace is printed and the label keeps whatever text
        // the layout gave it.
        try {
            tvSetCacheSize.setText(CacheUtil.getTotalCacheSize(this));//读取缓存文件夹大小并设置
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends "1" when switched on and "2" when switched off, under request code 1; onSuccess
        // has no case for 1 or 2, so those replies reach only super.onSuccess.
        sbPersonSetSound.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    new Mine().pUserSetSound(UserManger.getUserInfo().getMember_id(), "1", MineSetAty.this, 1);
                    sbPersonSetSound.setChecked(isChecked);
                    System.out.println("isChecked=" + isChecked);
                } else {
                    new Mine().pUserSetSound(UserManger.getUserInfo().getMember_id(), "2", MineSetAty.this, 1);
                    sbPersonSetSound.setChecked(isChecked);
                    System.out.println("isChecked==" + isChecked);
                }
            }
        });

        // Same scheme as the sound switch but through pUserSetVibrates under request code 2, which
        // likewise has no own case in onSuccess.
        sbPersonSetShake.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    new Mine().pUserSetVibrates(UserManger.getUserInfo().getMember_id(), "1", MineSetAty.this, 2);
                    sbPersonSetShake.setChecked(isChecked);
                } else {
                    new Mine().pUserSetVibrates(UserManger.getUserInfo().getMember_id(), "2", MineSetAty.this, 2);
                    sbPersonSetShake.setChecked(isChecked);
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Code 0 routes the reply to the first case of onSuccess, which fills the switches and the
        // phone number.
        new Mine().pUserSet(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    @OnClick({R.id.rl_person_alterPW, R.id.tv_set_cacheSize, R.id.rl_person_updateVersions, R.id.tv_person_set_callPhone, R.id.btn_person_exit_login})
    public void onClick(View view) {
        // Branches on the id of the clicked view; every id listed in @OnClick has its own case
        // here.
        switch (view.getId()) {
            case R.id.rl_person_alterPW:
                startActivity(MineAlterLoginPWAty.class, null);
                break;
            case R.id.tv_set_cacheSize:
                clearCacheDialog(0);
                break;
            case R.id.rl_person_updateVersions:
                // The current version code is sent as text with the request, and code 10 hands the
                // reply to updateApp.
                showLoadingDialog("");
                new Base().upDataApp(UserManger.getId(), "2", DownloaderUtil.getVersionCode(this) + "", this, 10);
                break;
            case R.id.tv_person_set_callPhone:
                // The call dialog only opens once a number has been shown, which happens after the
                // settings reply under code 0 has filled this field.
                if (tvPersonSetCallPhone.getText().toString() != null&&!tvPersonSetCallPhone.getText().toString().equals("")) {
                    clearCacheDialog(1);
                }
                break;
            case R.id.btn_person_exit_login:
                // Logout runs in this order: reset the push alias and tags, replace the stored
                // user with a blank UserInfo, clear the login flag and log out of RongIM; only
                // then is the login screen opened.
                JPushInterface.setAliasAndTags(MineSetAty.this, "", new HashSet<String>(), null);
                UserManger.setUserInfo(new UserInfo());
                UserManger.setIsLogin(false);
                RongIM.getInstance().logout();
                // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task and
                // drops the back stack, so Back cannot return to this logged-out screen.
                Intent intent = new Intent(this, LoginAty1.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Only codes 0 and 10 get handling here; all codes, 1 and 2 included, still go on to
        // super.onSuccess below.
        switch (what) {
            case 0:
                MineUserSetBean userSetBean = AppJsonUtil.getObject(result, MineUserSetBean.class);
                // "1" turns a switch on and "2" off; any other value leaves it as it is. Example:
                // sound "2" and vibrates "1" give sound off and vibration on.
                if (userSetBean.getSound().equals("1")) {
                    sbPersonSetSound.setChecked(true);
                } else if (userSetBean.getSound().equals("2")) {
                    sbPersonSetSound.setChecked(false);
                }
                if (userSetBean.getVibrates().equals("1")) {
                    sbPersonSetShake.setChecked(true);
                } else if (userSetBean.getVibrates().equals("2")) {
                    sbPersonSetShake.setChecked(false);
                }
                // The number shown here is what the call dialog and the dial intent later read
                // back.
                tvPersonSetCallPhone.setText(userSetBean.getMobile()+"");
                break;


            case 10:
                updateApp(result);
                break;
        }
        // Runs after the screen's own handling for every request code.
        super.onSuccess(result, call, response, what);
    }

    /**
     * A status of "0" only shows a toast; any other status reads the version "bbh", the notes
     * "gxnr" and the "type", and builds one of two dialogs.
     */
    private void updateApp(final String result) {

        if (AppJsonUtil.getString(result, "status").equals("0")) {
            showToast("已是最新版本!");
        } else {

            // Captured as final so the ignore button below can store this version code after the
            // dialog is shown.
            final String versionCode = AppJsonUtil.getString(result, "bbh");
            //type 1强制 2非强制
            if (AppJsonUtil.getString(result, "type").equals("2")) {
                // Three choices: later only closes the dialog, update downloads, ignore stores the
                // version code through UserManger.setIgnoreVersion.
                new AlertDialog.Builder(MineSetAty.this)
                        .setTitle("有新的版本")
                        .setMessage(Html.fromHtml(AppJsonUtil.getString(result, "gxnr")))
                        .setNegativeButton("以后再说",null)
                        .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The download address is read from the "apk" field of the same
                                // reply.
                                DownloaderUtil downloaderUtil = new DownloaderUtil(MineSetAty.this);
                                downloaderUtil.downLoader(AppJsonUtil.getString(result, "apk"));
                            }
                        })

                        .setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                UserManger.setIgnoreVersion(versionCode);
                            }
                        })
                        .create().show();
            } else {
                // Any type other than "2" lands here, with only cancel and update and no ignore
                // option.
                new AlertDialog.Builder(MineSetAty.this)
                        .setTitle("有新的版本")
                        .setMessage(Html.fromHtml(AppJsonUtil.getString(result, "gxnr")))
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel closes the whole settings screen, not just the dialog.
                                finish();
                            }
                        })
                        .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DownloaderUtil downloaderUtil = new DownloaderUtil(MineSetAty.this);
                                downloaderUtil.downLoader(AppJsonUtil.getString(result, "apk"));
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * index 0 gives the clear-cache prompt and 1 the call prompt; any other value shows the
     * layout's own text, and confirming then does nothing but dismiss.
     */
    private void clearCacheDialog(final int index) {

        // Inflated with no parent because the view becomes the content of the ViewDialog built
        // next.
        View view = LayoutInflater.from(MineSetAty.this).inflate(R.layout.mine_clear_cache_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(MineSetAty.this, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(true);
        viewDialog.show();
        TextView tvContent = (TextView) viewDialog.findViewById(R.id.tv_content);
        if (index == 0) {
            tvContent.setText("是否清理缓存");
        } else if (index == 1) {
            // The number is read from the label when the dialog opens and read again when it is
            // confirmed.
            tvContent.setText("呼叫:" + tvPersonSetCallPhone.getText().toString());
        }

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 0) {
                    // After clearing, the label is set directly to zero rather than measured
                    // again.
                    CacheUtil.clearAllCache(MineSetAty.this);
                    tvSetCacheSize.setText("0.0B");
                    showToast("缓存清理完毕");
                } else if (index == 1) {
                    // The DIAL action opens the dialer with the number filled in; the user still
                    // has to place the call.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri
                            .parse("tel:" + tvPersonSetCallPhone.getText().toString()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                // Runs after either branch, so the dialog closes once it is confirmed.
                viewDialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });
    }
}
