/*
 * Downloads an apk from one URL and hands it to the system installer. showDownloadDialog shows a
 * progress dialog, then starts a worker thread running downloadApk. downloadApk streams the file
 * to app storage and posts progress, completion or failure to the main thread. On success
 * installApk launches the install intent; the dialog exists before the thread starts, so the
 * worker always finds mProgressDialog set.
 */
package com.altenix.medicaluser.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本 apk 并安装
 */
public class UpdateManager {

    private Context mContext;
    private String mApkUrl;
    private ProgressDialog mProgressDialog;
    /**
     * Bound to the main looper so runnables posted from the download thread can update the dialog
     * and start activities.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public UpdateManager(Context context, String apkUrl) {
        this.mContext = context;
        this.mApkUrl = apkUrl;
    }

    /**
     * 显示下载进度框并开始下载
     */
    public void showDownloadDialog() {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setTitle("正在更新");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable, so the user cannot dismiss it while the worker keeps writing and posting
        // progress.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadApk();
            }
        }).start();
    }

    private void downloadApk() {
        // Always the same file name in the app's external files directory, so each download
        // overwrites the previous one.
        final File apkFile = new File(mContext.getExternalFilesDir(null), "update.apk");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(mApkUrl).openConnection();
            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();
            OutputStream os = new FileOutputStream(apkFile);
            byte[] buf = new byte[8192];
            int count = 0;
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
                count += len;
                // Content length is -1 when the server omits it, so progress stays 0; 100L keeps
                // the product a long, since 30000000 bytes times 100 would exceed int range.
                final int progress = length > 0 ? (int) (count * 100L / length) : 0;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.setProgress(progress);
                    }
                });
            }
            os.close();
            is.close();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.dismiss();
                    installApk(apkFile);
                }
            });
        } catch (final Exception e) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.dismiss();
                    Toast.makeText(mContext, "下载失败,请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work when mContext is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file URI handed to another app throws, so a content URI with
            // authority packageName + ".fileprovider" is used and read permission granted.
            uri = MyFileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
