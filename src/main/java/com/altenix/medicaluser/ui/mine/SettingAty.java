/*
 * Settings screen that shows the app version, the size of the app's cache folder on external
 * storage and a support phone number. It offers changing the password, clearing the cache, calling
 * support, checking for updates and logging out. Network replies arrive in onSuccess keyed by the
 * what code sent with each request: 0 for the user settings loaded in requestData and 10 for the
 * update check, whose parsed reply goes to updateApp. cachefile, set in initData, is the state
 * that clearCacheSize later deletes. Logout, cache clearing and calling each ask for confirmation
 * in a dialog first.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.MineUserSetBean;
import com.altenix.medicaluser.entity.UpDataInfo;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.mvp.api.MinePostConfig;
import com.altenix.medicaluser.ui.account.AlterLoginPwAty;
import com.altenix.medicaluser.ui.login.LoginAty;
import com.altenix.medicaluser.util.CacheUtil;
import com.altenix.medicaluser.util.DownloaderUtil;
import com.altenix.medicaluser.util.Permission;
import com.altenix.medicaluser.util.UpdateManager;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.net.MalformedURLException;

import okhttp3.Call;
import okhttp3.Response;

public class SettingAty extends BaseAty {

    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rl_person_alterPW)
    RelativeLayout rlPersonAlterPW;
    @Bind(R.id.tv_set_cacheSize)
    TextView tvSetCacheSize;
    @Bind(R.id.rl_person_updateVersions)
    RelativeLayout rlPersonUpdateVersions;
    @Bind(R.id.tv_person_set_callPhone)
    TextView tvPersonSetCallPhone;
    @Bind(R.id.fbtn_exit_login)
    FButton fbtnExitLogin;
    @Bind(R.id.tv_version_name)
    TextView tvVersionName;
    /**
     * Stays null when external storage is not mounted or initData throws before assigning it, and
     * clearCacheSize then deletes nothing.
     */
    private File cachefile;

    @Override
    protected int getLayoutID() {
        return R.layout.mine_setting_aty;
    }

    @Override
    public void initData() {
        setStatusBar();
        initToolbar(mToolbar, "设置");
        initMultiClick();
        tvVersionName.setText("当前版本: " + DownloaderUtil.getVersionName(this));
        // With no stored user id nobody is logged in, so the logout button is hidden.
        if (Toolkit.isEmpty(UserManger.getId())) {
            fbtnExitLogin.setVisibility(View.GONE);
        } else {
            fbtnExitLogin.setVisibility(View.VISIBLE);
        }

        // Any failure while measuring the cache is printed and leaves the size label as it was.
        try {
            if (android.os.Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
                // The cache folder is <external storage>/<app_name>/cache.
                String sdpath = Environment.getExternalStorageDirectory() + "/";
                sdpath += getResources().getString(R.string.app_name) + "/cache";
                cachefile = new File(sdpath);

                // The size is shown only when the folder already exists, and is formatted from the
                // folder size passed through a string into a double.
                if (cachefile.exists()) {
                    tvSetCacheSize.setText(CacheUtil.getFormatSize(Double.parseDouble(CacheUtil
                            .getFolderSize(cachefile) + "")));
                }
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void requestData() {
        Logger.i("UserId", UserManger.getId());
        // what 0 is not matched by any case in onSuccess, so its reply lands in the default branch
        // and fills the phone number.
        new MinePostConfig().pUserSet(UserManger.getId(), this, 0);
    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Codes 1 and 2 do nothing here, and code 10 carries the update-check reply. Every other
        // code, including the 0 used by requestData, is parsed as the user settings.
        switch (what) {
            default:
                MineUserSetBean userSetBean = AppJsonUtil.getObject(result, MineUserSetBean.class);
                // Concatenating with "" turns a null mobile into the text "null" instead of
                // passing null to setText.
                tvPersonSetCallPhone.setText(userSetBean.getMobile() + "");
                break;
            case 1:

            case 2:

                break;
            case 10:
                updateApp(AppJsonUtil.getObject(result, UpDataInfo.class));
                break;
        }
        // The base-class handler runs for every code, including after updateApp has shown its
        // dialog.
        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void initMultiClick() {
        rlPersonAlterPW.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(AlterLoginPwAty.class, null);
            }
        });
        tvSetCacheSize.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                clearCacheSize();
            }
        });
        tvPersonSetCallPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                callPhone();
            }
        });
        rlPersonUpdateVersions.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showLoadingDialog("");
                // Sends type "1" and the local version code. The reply comes back to onSuccess
                // with what 10.
                new MinePostConfig().upDataApp("1", DownloaderUtil.getVersionCode(SettingAty.this) + "", SettingAty.this, 10);
            }
        });
        fbtnExitLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                exitLogin();
            }
        });

    }

    void exitLogin() {
        new MaterialDialog.Builder(this)
                .content("您确定要退出登录吗？")
                .positiveText(R.string.app_dialog_confirm)
                .negativeText(R.string.app_dialog_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Logout replaces the stored user with an empty UserInfo and clears the
                        // login flag before LoginAty opens.
                        UserManger.setUserInfo(new UserInfo());
                        UserManger.setIsLogin(false);
                        UserManger.setFirstOpen(false);
                        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from
                        // the login screen cannot return to settings.
                        Intent intent = new Intent(SettingAty.this, LoginAty.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }).show();
    }

    void callPhone() {
        new MaterialDialog.Builder(this)
                .content("客服tel：" + tvPersonSetCallPhone.getText().toString())
                .positiveText(R.string.app_look_doctor_tel_agree)
                .negativeText(R.string.app_dialog_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The number dialled is whatever the phone view currently shows.
                        // ACTION_DIAL only opens the dialer, so no call is placed without the
                        // user.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPersonSetCallPhone.getText().toString()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).show();
    }

    void clearCacheSize() {
        new MaterialDialog.Builder(this)
                .content("您确定要清理缓存数据吗？")
                .positiveText(R.string.app_dialog_confirm)
                .negativeText(R.string.app_dialog_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Deletes the cache folder and then the whole app folder that contains it.
                        // The label is reset to 0.0k even when cachefile is null and nothing was
                        // removed.
                        if (cachefile != null) {
                            CacheUtil.deleteDir(cachefile);
                            CacheUtil.deleteDir(new File(Environment.getExternalStorageDirectory() +
                                    "/" + getResources().getString(R.string.app_name)));
                        }
                        tvSetCacheSize.setText("0.0k");
                        showToast("缓存清理完毕");
                    }
                }).show();
    }

    /**
     * Versions are compared segment by segment, using the leading digits of each dot-separated
     * part. For example, "1.10.0" is newer than "1.9.5". A part without leading digits counts
     * as 0, and missing trailing parts count as 0.
     */
    void updateApp(final UpDataInfo result) {
        //获取本地的版本号和服务器的版本号 进行判断
        String localVersionName = DownloaderUtil.getVersionName(this) + "";
        //判断版本号是否为空
        if (!Toolkit.isEmpty(result.getBbh())) {
            // A positive result means the server version is newer than the installed one, for
            // example 1.10.0 against 1.9.5.
            int versionCompare = DownloaderUtil.compareVersion(result.getBbh(), localVersionName);
            if (versionCompare > 0) {
                final String versionCode = result.getBbh();
                // Type "0" adds a button to ignore this version. Any other type offers only cancel
                // and update.
                if (result.getType().equals("0")) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // The dialog cannot be cancelled, so it closes only through one of its
                    // buttons.
                    builder.setCancelable(false);
                    builder.setTitle("有新的版本");
                    builder.setMessage(Html.fromHtml(result.getGxnr()));
                    builder.setNegativeButton("以后再说", null);
                    builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if (Permission.isRead(SettingAty.this)) {
                                        UpdateManager updateManager = new UpdateManager(SettingAty.this, result.getApk());
                                        updateManager.showDownloadDialog();
                                    } else {
                                        showToast("您未打开存储权限,请重试或前往设置--更多应用--鸣医通打开存储权限");
                                        Permission.getRead(SettingAty.this);
                                        // Without storage permission, the permission is requested
                                        // and the same dialog is shown again, so the user can
                                        // press update once it is granted.
                                        builder.show();
                                    }
                                }
                            }
                    );
                    builder.setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Records the offered server version through UserManger as the ignored
                            // version.
                            UserManger.setIgnoreVersion(versionCode);
                        }
                    });
                    builder.create();
                    builder.show();
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setTitle("有新的版本");
                    builder.setMessage(Html.fromHtml(result.getGxnr()));
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if (Permission.isRead(SettingAty.this)) {
                                        UpdateManager updateManager = new UpdateManager(SettingAty.this, result.getApk());
                                        updateManager.showDownloadDialog();
                                    } else {
                                        showToast("您未打开存储权限,请重试或前往设置--更多应用--鸣医通打开存储权限");
                                        Permission.getRead(SettingAty.this);
                                        builder.show();
                                    }
                                }
                            }
                    );
                    builder.create();
                    builder.show();

                }

            } else if (versionCompare == 0) {
                showToast("已是最新版本");

            }
        } else {
            // An empty server version is treated as having no update.
            showToast("已是最新版本");
        }
    }


}
