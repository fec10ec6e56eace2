// Small working replacement for the in-house framework com.android.frame: the base of the app's screens.
package com.android.frame.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.altenix.medicaluser.R;
import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.util.Toolkit;

import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

/**
 * onCreate sets getLayoutId(), binds ButterKnife, runs initData() and then afterInitData(), which
 * here is requestData(). The HttpListener callbacks close the loaders; onError also toasts the
 * server's message unless isShowToast is false.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpListener<String>, View.OnClickListener {
    protected boolean isShowToast = true;
    private boolean mHasAnimation = true;
    private ProgressDialog mLoadingDialog;
    private View mLoadingContent;

    public abstract int getLayoutId();

    protected abstract void initData();

    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManger.getInstance().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        afterInitData();
    }

    /** The step after initData: the first load. */
    protected void afterInitData() {
        requestData();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        ButterKnife.unbind(this);
        AppManger.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    /** Called by adapters for an action on an item. */
    public void intoActivity(Object item, int what) {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(Toolkit.isEmpty(msg) ? "加载中..." : msg);
        if (!mLoadingDialog.isShowing() && !isFinishing()) mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    /** A loading view over the content below the toolbar, for the first load. */
    public void showLoadingContent() {
        if (mLoadingContent == null) {
            FrameLayout loading = new FrameLayout(this);
            loading.setBackgroundColor(Color.WHITE);
            loading.setClickable(true);
            loading.addView(new ProgressBar(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TypedValue barSize = new TypedValue();
            if (findViewById(R.id.m_toolbar) != null && getTheme().resolveAttribute(R.attr.actionBarSize, barSize, true)) {
                params.topMargin = TypedValue.complexToDimensionPixelSize(barSize.data, getResources().getDisplayMetrics());
            }
            ((ViewGroup) findViewById(android.R.id.content)).addView(loading, params);
            mLoadingContent = loading;
        }
        mLoadingContent.setVisibility(View.VISIBLE);
        mLoadingContent.bringToFront();
    }

    public void dismissLoadingContent() {
        if (mLoadingContent != null) mLoadingContent.setVisibility(View.GONE);
    }

    public void setHasAnimiation(boolean hasAnimation) {
        mHasAnimation = hasAnimation;
    }

    /** Starts cls, with extras when they are not null. */
    public void startActivity(Class<?> cls, Bundle extras) {
        startActivity(intentOf(cls, extras));
        animate();
    }

    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(intentOf(cls, extras), requestCode);
        animate();
    }

    private Intent intentOf(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) intent.putExtras(extras);
        return intent;
    }

    private void animate() {
        if (mHasAnimation) overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** The title goes into tv_center_title when the toolbar has one; the back icon finishes. */
    public void initToolbar(Toolbar toolbar, String title) {
        TextView centerTitle = toolbar.findViewById(R.id.tv_center_title);
        if (centerTitle != null) centerTitle.setText(title);
        else toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void dismissLoaders() {
        dismissLoadingDialog();
        dismissLoadingContent();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        dismissLoaders();
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        dismissLoaders();
        if (isShowToast) showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }

    @Override
    public void onParseFail() {
        dismissLoaders();
        showToast("数据异常");
    }

    @Override
    public void onFailure(Call call, int what) {
        dismissLoaders();
        showToast("网络异常,请检查您的网络");
    }
}
