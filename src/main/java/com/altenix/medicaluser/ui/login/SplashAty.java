/*
 * Splash screen that fades in a view, waits two seconds, then routes the user by saved login
 * state. For a logged-in user, the stored token is used to connect to RongIM. Each connection
 * callback then opens MainActivity and finishes the splash. A user who is not logged in is sent to
 * LoginAty1 instead.
 */
package com.altenix.medicaluser.ui.login;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.widget.LinearLayout;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.ui.BaseAty;
import com.altenix.medicaluser.ui.MainActivity;
import com.altenix.medicaluser.util.AnimationUtil;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class SplashAty extends BaseAty{
	@Override
	public int getLayoutId() {
		return R.layout.splash_aty;
	}

	@Override
	public void initData() {
        LinearLayout view = (LinearLayout) findViewById(R.id.ll_splash_view);
        new AnimationUtil().setAlphaAnimation(view);
		// Routing runs 2000 ms after initData. The loading dialog covers the wait for the RongIM
		// connection.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(UserManger.isLogin()){
					showLoadingDialog("");
					connect(UserManger.getUserInfo().getToken());

				}else{
					startActivity(LoginAty1.class,null);
					finish();
				}
			}
		},2000);
	}

	@Override
	public void requestData() {

	}

	private void connect(String token) {
		// Only the process named after the package connects. In any other process nothing here
		// navigates away from the splash.
		if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {

			RongIM.connect(token, new RongIMClient.ConnectCallback() {
				@Override
				public void onTokenIncorrect() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showToast("Token失效,聊天功能暂不能使用");
							setHasAnimiation(false);
							startActivity(MainActivity.class, null);
							finish();
						}
					});
				}

				@Override
				public void onSuccess(String userid) {
					Logger.d("LoginActivity", "--onSuccess" + userid);
					UserManger.setIsLogin(true);
					// The avatar comes from getMember_avatar, whereas LoginAty1 uses
					// getDefault_avatar.
					UserInfo userInfo = new UserInfo(userid, UserManger.getUserInfo().getMember_name(),
							Uri.parse(UserManger.getUserInfo().getMember_avatar()));
					RongIM.getInstance().setCurrentUserInfo(userInfo);

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setHasAnimiation(false);
							startActivity(MainActivity.class, null);
							finish();
						}
					});
				}

				@Override
				public void onError(RongIMClient.ErrorCode errorCode) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// On error the error message and code are shown and the main screen
							// opens without chat.
							showToast("登录失败" + errorCode.getMessage() + "/" + errorCode.getValue());
							setHasAnimiation(false);
							startActivity(MainActivity.class, null);
							finish();
						}
					});
				}
			});
		}
	}
	/**
	 * Same pid lookup as in LoginAty1. Returns null when no running process matches.
	 */
	String getCurProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

	/**
	 * Not calling super keeps the splash from finishing before the delayed routing task runs.
	 */
	@Override
	public void onBackPressed() {
		// Back press is ignored on the splash screen
	}
}
