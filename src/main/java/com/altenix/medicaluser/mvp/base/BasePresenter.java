/*
 * Gathers a presenter's RxJava subscriptions so that one call to onUnsubscribe cancels all of
 * them.
 */
package com.altenix.medicaluser.mvp.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 管理 Presenter 发起的请求，页面销毁时统一取消
 */
public abstract class BasePresenter {

    private CompositeSubscription mCompositeSubscription;

    protected void addSubscription(Subscription subscription) {
        // Created lazily, so an add after onUnsubscribe starts a fresh container.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // Nulling is required. An unsubscribed CompositeSubscription would cancel anything
            // added later straight away.
            mCompositeSubscription = null;
        }
    }
}
