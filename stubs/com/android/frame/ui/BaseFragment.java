// Small working replacement for the in-house framework com.android.frame: the base of the app's fragments.
package com.android.frame.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;

import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

/**
 * onCreateView inflates getLayoutId(), binds ButterKnife, then runs initData() and requestData().
 * onUserVisible() runs whenever the fragment is shown again: on each later onResume (the host
 * calls it on a tab switch) and when a pager makes it visible.
 */
public abstract class BaseFragment extends Fragment implements HttpListener<String>, View.OnClickListener {
    private ProgressDialog mLoadingDialog;
    private boolean mResumedOnce;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    public void onUserVisible() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initData();
        requestData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mResumedOnce) onUserVisible();
        mResumedOnce = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) onUserVisible();
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    public void showToast(String msg) {
        if (getActivity() != null) Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog(String msg) {
        if (getActivity() == null) return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(Toolkit.isEmpty(msg) ? "加载中..." : msg);
        if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
    }

    /** The loader of the first load. */
    public void showLoadingContentDialog() {
        showLoadingDialog("");
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    /** Starts cls, with extras when they are not null. */
    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        dismissLoadingDialog();
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }

    @Override
    public void onParseFail() {
        dismissLoadingDialog();
        showToast("数据异常");
    }

    @Override
    public void onFailure(Call call, int what) {
        dismissLoadingDialog();
        showToast("网络异常,请检查您的网络");
    }
}
