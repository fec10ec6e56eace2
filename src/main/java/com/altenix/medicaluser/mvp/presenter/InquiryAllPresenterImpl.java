/*
 * Drives the inquiry list screen and its actions. Each public method checks its ids, shows
 * progress where needed, then hands the request to the module with a callback that sends the
 * result back to the view. Both list loads share one scheme: the action flag decides whether a
 * page replaces the list or is appended to it, and whether a spinner is shown. Requests other than
 * commitAttention are passed to addSubscription. The view, module and message source are fixed at
 * construction and shared by every call.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.InquiryAllInfo;
import com.altenix.medicaluser.entity.InquiryMineInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.InquiryAllContract;
import com.altenix.medicaluser.mvp.module.InquiryAllModuleImp;

import java.util.List;

public class InquiryAllPresenterImpl extends InquiryAllContract.Presenter {
    /**
     * Receives every message, progress change and result this presenter produces.
     */
    private InquiryAllContract.View mInquiryAllView;
    private InquiryAllContract.InquiryAllModule mInquiryAllModule;
    private AppConfig appConfig;

    public InquiryAllPresenterImpl(InquiryAllContract.View mInquiryAllView) {
        this.mInquiryAllView = mInquiryAllView;
        // The module is built here rather than passed in, so every instance of this presenter uses
        // the same module type.
        this.mInquiryAllModule = new InquiryAllModuleImp();
        // Supplies the validation texts shown when a check fails, before any request is made.
        appConfig = new AppConfig();
    }

    @Override
    public void getInquiryAllInfo(String member_id, String curpage, final int action) {
        // An empty member id stops the call here with a message, so no request is sent and no
        // progress is shown.
        if (Toolkit.isEmpty(member_id)) {
            mInquiryAllView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            // Only a refresh shows the spinner, so a load-more runs quietly, although onComplete
            // still calls hideProgress.
            if (action == AppConfig.REFRESH_ACTION) {
                mInquiryAllView.showProgress("");
            }
            addSubscription(mInquiryAllModule.getInquiryAllInfo(member_id, curpage, new OnRequestCallback<List<InquiryAllInfo>>() {
                @Override
                public void onSuccess(List<InquiryAllInfo> call) {
                    // A refresh replaces the list and LOAD_MORD_ACTION appends to it. For any
                    // other action value the returned page reaches neither view method.
                    if (action == AppConfig.REFRESH_ACTION) {
                        mInquiryAllView.initInquiryAllInfo(call);
                    } else if (action == AppConfig.LOAD_MORD_ACTION) {
                        mInquiryAllView.loadMoreInquiryAllInfo(call);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mInquiryAllView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mInquiryAllView.hideProgress();
                }
            }));
        }
    }

    /**
     * Follows the same flow as getInquiryAllInfo, but the pages go to the view's Mine methods
     * instead of the All methods.
     */
    @Override
    public void getInquiryMineInfo(String member_id, String curpage, final int action) {
        if (Toolkit.isEmpty(member_id)) {
            mInquiryAllView.showMsg(appConfig.INVALIDIN_ID);
        } else {
            if (action == AppConfig.REFRESH_ACTION) {
                mInquiryAllView.showProgress("");
            }
            addSubscription(mInquiryAllModule.getInquiryMineInfo(member_id, curpage, new OnRequestCallback<List<InquiryMineInfo>>() {
                @Override
                public void onSuccess(List<InquiryMineInfo> call) {
                    if (action == AppConfig.REFRESH_ACTION) {
                        mInquiryAllView.initInquiryMineInfo(call);
                    } else if (action == AppConfig.LOAD_MORD_ACTION) {
                        mInquiryAllView.loadMoreInquiryMineInfo(call);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mInquiryAllView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mInquiryAllView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void commitAttention(String attention_id, String store_id) {
        // The attention id is checked before the store id, so when both are empty only the id
        // message appears.
        if (Toolkit.isEmpty(attention_id)) {
            mInquiryAllView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(store_id)) {
            mInquiryAllView.showMsg(appConfig.INVALIDIN_STORE_ID);
        } else {
            mInquiryAllModule.commitAttention(attention_id, store_id, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // The view is told of the success before the server's message text is shown.
                    mInquiryAllView.commitAttentionSuccess();
                    mInquiryAllView.showMsg(call.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    mInquiryAllView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mInquiryAllView.hideProgress();
                }
            });
        }
    }

    @Override
    public void commitInquiryInfo(String member_id, String demand_title, String group_id) {
        // The member id is checked first, then the title. group_id is sent as given, whether empty
        // or not.
        if (Toolkit.isEmpty(member_id)) {
            mInquiryAllView.showMsg(appConfig.INVALIDIN_ID);
        }else if (Toolkit.isEmpty(demand_title)) {
            mInquiryAllView.showMsg(appConfig.INVALIDIN_INQUIRY_CONTENT);
        }else {
            mInquiryAllView.showProgress("");
            addSubscription(mInquiryAllModule.commitInquiryInfo(member_id, demand_title, group_id, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // Only the success notice reaches the view, and the message inside the
                    // returned BaseInfo is not shown.
                    mInquiryAllView.commitInquiryInfoSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    mInquiryAllView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mInquiryAllView.hideProgress();
                }
            }));
        }
    }
}
