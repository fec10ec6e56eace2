/*
 * Drives one order screen: loading the order's doctor details, closing the order or its hire
 * order, filing an appeal, confirming the visit, submitting a rated review and fetching review
 * labels. Each public method checks its required ids in a fixed order. The first empty id is
 * reported through showMsg and no request is sent. Otherwise the method shows progress, passes a
 * callback to the matching module call and hands the returned value to addSubscription. The
 * callbacks push results or error text back to the same view, and onComplete hides the progress
 * indicator.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.GetCommentBean;
import com.altenix.medicaluser.entity.OrderChooseDoctorInfo;
import com.altenix.medicaluser.entity.UpLoadImgResult;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.OrderChooseDoctorContract;
import com.altenix.medicaluser.mvp.module.OrderChooseDoctorModuleImp;

import java.util.List;

public class OrderChooseDoctorPresenterImpl extends OrderChooseDoctorContract.Presenter {

    /**
     * Screen that receives every message, progress toggle and result. It is set once in the
     * constructor and used both by the validation branches and from inside the request callbacks.
     */
    private OrderChooseDoctorContract.View mOrderChooseDoctorView;

    /**
     * Performs the actual requests. Each call takes an OnRequestCallback and returns the value
     * that is given to addSubscription.
     */
    private OrderChooseDoctorContract.OrderChooseDoctorModule mOrderChooseDoctorModule;

    /**
     * Read only for its validation message fields, such as INVALIDIN_ID and INVALIDIN_ORDER_ID.
     */
    private AppConfig appConfig;

    /**
     * Creates its own module and AppConfig, so a presenter built here always sends its requests
     * through OrderChooseDoctorModuleImp.
     */
    public OrderChooseDoctorPresenterImpl(OrderChooseDoctorContract.View view) {
        this.mOrderChooseDoctorView = view;
        mOrderChooseDoctorModule = new OrderChooseDoctorModuleImp();
        appConfig = new AppConfig();
    }

    /**
     * Checks memberId before demandId, so when both are empty only the INVALIDIN_ID message
     * appears. The type argument is forwarded unchecked and may be empty. On success the whole
     * OrderChooseDoctorInfo goes to initOrderDoctorInfo.
     */
    @Override
    public void getOrderDoctorInfo(String memberId, String demandId, String type) {
        if (Toolkit.isEmpty(memberId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(demandId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_DEMAND_ID);
        } else {
            // Progress is shown only after validation passes, so a rejected call never raises a
            // spinner that no onComplete would clear.
            mOrderChooseDoctorView.showProgress("");
            addSubscription(mOrderChooseDoctorModule.getOrderDoctorInfo(memberId, demandId, type, new OnRequestCallback<OrderChooseDoctorInfo>() {
                @Override
                public void onSuccess(OrderChooseDoctorInfo call) {
                    mOrderChooseDoctorView.initOrderDoctorInfo(call);
                }

                @Override
                public void onFailure(String msg) {
                    mOrderChooseDoctorView.showMsg(msg);
                }

                // Hiding progress sits in onComplete rather than in onSuccess or onFailure, so
                // both outcomes share the one place that clears the indicator raised before the
                // request.
                @Override
                public void onComplete() {
                    mOrderChooseDoctorView.hideProgress();
                }
            }));
        }
    }

    /**
     * Uses the same id checks as loading the doctor info. On success the view's closeOrder runs
     * first and the server message carried in BaseInfo is shown after it. On failure only the
     * error text is shown and the view's closeOrder is not called.
     */
    @Override
    public void closeOrder(String memberId, String demandId) {
        if (Toolkit.isEmpty(memberId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(demandId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_DEMAND_ID);
        } else {
            mOrderChooseDoctorView.showProgress("");
            addSubscription(mOrderChooseDoctorModule.closeOrder(memberId, demandId, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    mOrderChooseDoctorView.closeOrder();
                    mOrderChooseDoctorView.showMsg(call.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    mOrderChooseDoctorView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOrderChooseDoctorView.hideProgress();
                }
            }));
        }
    }

    /**
     * Mirrors closing an order, but goes through the module's closeHireOrder and the view's
     * closeHireOrder, with the ids checked in the same order.
     */
    @Override
    public void closeHireOrder(String memberId, String demandId) {
        if (Toolkit.isEmpty(memberId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(demandId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_DEMAND_ID);
        } else {
            mOrderChooseDoctorView.showProgress("");
            addSubscription(mOrderChooseDoctorModule.closeHireOrder(memberId, demandId, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    mOrderChooseDoctorView.closeHireOrder();
                    mOrderChooseDoctorView.showMsg(call.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    mOrderChooseDoctorView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOrderChooseDoctorView.hideProgress();
                }
            }));
        }
    }

    /**
     * Requires memberId, orderId and complaintContent in that order, and maps each empty one to
     * its own message. Unlike the close methods, the second id here is an order id, so an empty
     * one yields INVALIDIN_ORDER_ID.
     */
    @Override
    public void commitAppealInfo(String memberId, String orderId, String complaintContent) {
        if (Toolkit.isEmpty(memberId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(orderId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_ORDER_ID);
        } else if (Toolkit.isEmpty(complaintContent)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_APPEAL_CONTENT);
        } else {
            mOrderChooseDoctorView.showProgress("");
            addSubscription(mOrderChooseDoctorModule.commitAppealInfo(memberId, orderId, complaintContent, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // The view is told the appeal went through before the server's message is
                    // displayed.
                    mOrderChooseDoctorView.commitAppealInfo();
                    mOrderChooseDoctorView.showMsg(call.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    mOrderChooseDoctorView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOrderChooseDoctorView.hideProgress();
                }
            }));
        }
    }

    /**
     * Validates memberId then orderId. The result arrives as an UpLoadImgResult and is passed
     * whole to confirmLookDoctorSuccess.
     */
    @Override
    public void confirmLookDoctorInfo(String memberId, String orderId) {
        if (Toolkit.isEmpty(memberId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(orderId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_ORDER_ID);
        } else {
            mOrderChooseDoctorView.showProgress("");
            addSubscription(mOrderChooseDoctorModule.confirmLookDoctorInfo(memberId, orderId, new OnRequestCallback<UpLoadImgResult>() {
                @Override
                public void onSuccess(UpLoadImgResult call) {
                    mOrderChooseDoctorView.confirmLookDoctorSuccess(call);
                    // A fixed success text is shown here instead of any message carried in the
                    // result.
                    mOrderChooseDoctorView.showMsg("就诊完成");
                }

                @Override
                public void onFailure(String msg) {
                    mOrderChooseDoctorView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOrderChooseDoctorView.hideProgress();
                }
            }));
        }
    }

    /**
     * Checks four required values in the order memberId, orderId, userScore, userPing. userScore
     * is only tested for emptiness, so any non-empty string such as "abc" reaches the module
     * unchanged.
     */
    @Override
    public void commitEvaluateInfo(String memberId, String orderId, String userScore, String userPing) {
        if (Toolkit.isEmpty(memberId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(orderId)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_ORDER_ID);
        } else if (Toolkit.isEmpty(userScore)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_SCORE);
        } else if (Toolkit.isEmpty(userPing)) {
            mOrderChooseDoctorView.showMsg(appConfig.INVALIDIN_CONTENT);
        } else {
            mOrderChooseDoctorView.showProgress("");
            addSubscription(mOrderChooseDoctorModule.commitEvaluateInfo(memberId, orderId, userScore, userPing, new OnRequestCallback<UpLoadImgResult>() {
                @Override
                public void onSuccess(UpLoadImgResult call) {
                    mOrderChooseDoctorView.commitEvaluateInfoSuccess(call);
                    // As with confirming the visit, the success text is fixed and does not come
                    // from the server.
                    mOrderChooseDoctorView.showMsg("评论提交成功");
                }

                @Override
                public void onFailure(String msg) {
                    mOrderChooseDoctorView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOrderChooseDoctorView.hideProgress();
                }
            }));
        }
    }

    /**
     * Takes no input and therefore skips validation. It always shows progress and passes the label
     * list straight to the view's getEvaluateLabel.
     */
    @Override
    public void getEvaluateLabel() {
        mOrderChooseDoctorView.showProgress("");
        addSubscription(mOrderChooseDoctorModule.getEvaluateLabel(new OnRequestCallback<List<GetCommentBean>>() {
            @Override
            public void onSuccess(List<GetCommentBean> call) {
                mOrderChooseDoctorView.getEvaluateLabel(call);
            }

            @Override
            public void onFailure(String msg) {
                mOrderChooseDoctorView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mOrderChooseDoctorView.hideProgress();
            }
        }));
    }
}
