/*
 * Serves the detail page of a health or follow-up article. It loads the article's comments and
 * posts a new comment, with progress shown around each request. Both methods return early with a
 * message when a required argument is empty. Results reach the view through OnRequestCallback, and
 * hideProgress is called in onComplete.
 */
package com.altenix.medicaluser.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.altenix.medicaluser.entity.HealthCommentInfo;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.mvp.base.BaseInfo;
import com.altenix.medicaluser.mvp.base.OnRequestCallback;
import com.altenix.medicaluser.mvp.contract.HealthDetailContract;
import com.altenix.medicaluser.mvp.module.HealthDetailModuleImp;

import java.util.List;

/**
 * description:健康展示、随访课堂详情页面时间处理类
 */

public class HealthDetailPresenterImpl extends HealthDetailContract.Presenter {

    private HealthDetailContract.View mHealthDetailView;
    private HealthDetailContract.HealthDetailModule mHealthDetailModule;

    /**
     * Used only for the message fields shown when commitCommentInfo gets an empty argument.
     */
    private AppConfig appConfig;

    public HealthDetailPresenterImpl(HealthDetailContract.View healthDetailView) {
        mHealthDetailView = healthDetailView;
        mHealthDetailModule = new HealthDetailModuleImp();

        appConfig = new AppConfig();
    }

    /**
     * 获取评论信息
     */
    @Override
    public void getCommentInfo(String informationId) {
        // An empty informationId ends the call with a fixed text message rather than one from
        // AppConfig.
        if (Toolkit.isEmpty(informationId)) {
            mHealthDetailView.showMsg("页面错误，请重试");
            return;
        }

        mHealthDetailView.showProgress("");
        addSubscription(mHealthDetailModule.getHealthComment(informationId,
                new OnRequestCallback<List<HealthCommentInfo>>() {
                    @Override
                    public void onSuccess(List<HealthCommentInfo> call) {
                        // The list arrives as the module parsed it and goes to the view unchanged.
                        mHealthDetailView.initCommentList(call);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mHealthDetailView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mHealthDetailView.hideProgress();
                    }
                }));
    }

    /**
     * 提交评论数据
     *
     * @param memberId        当前用户id
     * @param informationId   当前文章id
     * @param informationComm 评论内容
     */
    @Override
    public void commitCommentInfo(String memberId, String informationId, String informationComm) {
        // memberId and informationComm are checked, in that order, and the first empty one stops
        // the call. informationId goes to the module without a check.
        if (Toolkit.isEmpty(memberId)) {
            mHealthDetailView.showMsg(appConfig.INVALIDIN_ID);
            return;
        }

        if (Toolkit.isEmpty(informationComm)) {
            mHealthDetailView.showMsg(appConfig.INVALIDIN_COMMENT_EMPTY);
            return;
        }

        mHealthDetailView.showProgress("");
        addSubscription(mHealthDetailModule.commitCommentInfo(memberId, informationId, informationComm,
                new OnRequestCallback<BaseInfo>() {
                    @Override
                    public void onSuccess(BaseInfo call) {
                        // The BaseInfo and its message are not used here; the view only receives a
                        // success signal.
                        mHealthDetailView.commitCommentInfoSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mHealthDetailView.showMsg(msg);
                    }

                    @Override
                    public void onComplete() {
                        mHealthDetailView.hideProgress();
                    }
                }));
    }
}
