/*
 * Contract for the health info list. It needs no parameters; the module returns the list and the
 * view shows it.
 */
package com.altenix.medicaluser.mvp.contract;

import com.altenix.medicaluser.entity.HealthInfo;
import com.altenix.medicaluser.mvp.base.BasePresenter;
import com.altenix.medicaluser.mvp.base.BaseView;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;

import java.util.List;

import rx.Subscription;

public interface HealthInfoContract {

    interface HealthInfoModule {

        /**
         * The only request here takes no arguments besides the callback.
         */
        Subscription getHealthInfo(OnRequestCallback<List<HealthInfo>> callback);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getHealthInfo();
    }

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initHealthInfo(List<HealthInfo> healthInfos);
    }
}
