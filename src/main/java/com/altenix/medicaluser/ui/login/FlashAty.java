/*
 * Splash screen that counts down five seconds and then sends the user to login or to the main
 * screen. initData starts a MyCount timer and logs device and version details. Each tick writes
 * the remaining seconds into tvTime, and onFinish calls checkUserLogin, which opens the next
 * activity and finishes this one. Tapping tvTime calls onFinish at once to skip the wait, and
 * onDestroy cancels the timer.
 */
package com.altenix.medicaluser.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.MainActivity;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.util.DownloaderUtil;
import com.altenix.medicaluser.util.UserManger;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;

/**
 * 欢迎页面
 */
public class FlashAty extends BaseAty {
    @Bind(R.id.tv_time)
    TextView tvTime;
    private MyCount myCount;

    @Override
    protected int getLayoutID() {
        return R.layout.login_flash_aty;
    }

    @Override
    protected void initData() {

        // 5000 ms in total with a tick every 1000 ms.
        myCount = new MyCount(5 * 1000, 1 * 1000);
        myCount.start();


        Logger.i("getDeviceInfo", getDeviceInfo() + "---");

        Logger.i("getVersionCode", DownloaderUtil.getVersionCode(this) + "--");

        Logger.i("getVersionName", DownloaderUtil.getVersionName(this) + "--");

    }


    @Override
    public void requestData() {

    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        tvTime.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // onFinish is invoked directly, so skipping runs checkUserLogin without waiting
                // for the timer.
                if (myCount != null) {
                    myCount.onFinish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling keeps a later onTick or onFinish from running after the activity is
        // destroyed.
        if (myCount!=null){
            myCount.cancel();
        }
    }

    /**
     * 根据登录状态跳转到对应页面
     */
    private void checkUserLogin() {
        Logger.i("进入这个方法");
        // The first launch always goes to LoginAty and clears the flag, even when a login is
        // saved. Later launches open MainActivity only when the login flag is set and the saved
        // user has a member id; because of the &&, getUserInfo is read only when the flag is set.
        // Every branch finishes this activity.
        if (UserManger.isFirstLogin()) {
            Intent intent = new Intent(this, LoginAty.class);
            startActivity(intent);
            UserManger.setFirstLogin(false);
            finish();
        } else {
            if (UserManger.isLogin() && UserManger.getUserInfo().getMember_id() != null) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, LoginAty.class);
                startActivity(intent);
                finish();
            }
        }
    }


    private String getDeviceInfo() {

        // Joins selected Build fields into label-value lines separated by newlines; in this class
        // the result is only written to the log.
        StringBuffer sb = new StringBuffer();

        sb.append("主板：" + Build.BOARD);
        sb.append("\n" + "系统启动程序版本号：" + Build.BOOTLOADER);
        sb.append("\n" + "系统定制商：" + Build.BRAND);
        sb.append("\n" + "cpu指令集：" + Build.CPU_ABI);
        sb.append("\n" + "cpu指令集2：" + Build.CPU_ABI2);
        sb.append("\n" + "设置参数：" + Build.DEVICE);
        sb.append("\n" + "显示屏参数：" + Build.DISPLAY);
        sb.append("\n" + "无线电固件版本：" + Build.getRadioVersion());
        sb.append("\n" + "硬件识别码：" + Build.FINGERPRINT);
        sb.append("\n" + "硬件名称：" + Build.HARDWARE);
        sb.append("\n" + "HOST:" + Build.HOST);
        sb.append("\n" + "修订版本列表：" + Build.ID);
        sb.append("\n" + "硬件制造商：" + Build.MANUFACTURER);
        sb.append("\n" + "版本：" + Build.MODEL);
        sb.append("\n" + "硬件序列号：" + Build.SERIAL);
        sb.append("\n" + "手机制造商：" + Build.PRODUCT);
        sb.append("\n" + "描述Build的标签：" + Build.TAGS);
        sb.append("\n" + "TIME:" + Build.TIME);
        sb.append("\n" + "builder类型：" + Build.TYPE);
        sb.append("\n" + "USER:" + Build.USER);

        return sb.toString();
    }

    public String getDeviceInfo2() {
        // Reads every declared field of Build by reflection, calling get(null) as for static
        // fields, and appends a name:value line for each. A field that throws
        // IllegalArgumentException or IllegalAccessException is printed and left out.
        StringBuilder sbBuilder = new StringBuilder();
        // 获取所有的字段（返回一个Field数组）

        Field[] fields = Build.class.getDeclaredFields();

        for (Field field : fields) {
            field.setAccessible(true);
            try {
                sbBuilder.append("\n" + field.getName() + ":" + field.get(null).toString()); // 获取android.os.Build类中的所有信息
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return sbBuilder.toString();
    }


    private class MyCount extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder; for example, 3999 ms left shows 跳过3.
            tvTime.setText("跳过" + millisUntilFinished / 1000);

        }

        @Override
        public void onFinish() {
            Logger.i("结束跳过");
            // Set explicitly, since the last tick may not have shown zero.
            tvTime.setText("跳过0");

            checkUserLogin();
        }
    }

}
