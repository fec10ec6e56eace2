/*
 * An RxJava subscriber base that handles errors in one place. Without a network connection it only
 * shows a toast. Otherwise it passes a BaseThrowable to the subclass's abstract onError, first
 * wrapping any other Throwable through ExceptionHandle. It then calls onCompleted on every error
 * path, so subclass completion logic also runs after a failure.
 */
package com.altenix.medicaluser.mvp.base;

import android.view.Gravity;
import android.widget.Toast;

import com.altenix.medicaluser.mvp.api.ApiManager;
import com.altenix.medicaluser.util.NetWorkUtil;

import rx.Subscriber;

/**
 * <p>
 * 描述：封装统一的异常处理，无网络判断(也可以封装加载进度框)
 */
public abstract class BaseSubScribe<T> extends Subscriber<T> {

    public static final String TAG = BaseSubScribe.class.getSimpleName();

    private Toast mToast;

    @Override
    public void onError(Throwable e) {
        //判断网络
        if (!NetWorkUtil.isNetConnected(ApiManager.getApplicationCotext())) {
            showToast("网络异常,请检查您的网络");
        } else {
            //如果使用的retrofit 内置的 RxJavaCallAdapterFactory ,这里需要进行判断
            if (e instanceof BaseThrowable) {//自己封装的异常
                onError((BaseThrowable) e);
            } else {
                //交给统一异常处理,发射一个统一的exception
                BaseThrowable baseThrowable = ExceptionHandle.handleException(e);
                onError(baseThrowable);
            }
        }
        //OnCompleted
        onCompleted();
    }

    /**
     * Subclass hook. It receives only BaseThrowable, either the original one or the result of
     * ExceptionHandle.handleException.
     */
    protected abstract void onError(BaseThrowable e);

    /**
     * 封装 toast
     */
    public void showToast(String msg) {
        // One Toast is kept per subscriber. A second message replaces the text and duration of the
        // existing toast rather than creating another one.
        if (mToast == null) {
            mToast = Toast.makeText(ApiManager.getApplicationCotext(), msg, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }


}
