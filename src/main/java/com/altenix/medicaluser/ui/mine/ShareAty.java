/*
 * Shows a share screen with a three-column grid of targets (QQ, WeChat friend, WeChat moments) and
 * a QR code image. initData reads the launch extras, fills the grid from two parallel arrays and
 * loads the QR image. initMultiClick maps a tapped grid position to a Umeng platform. share then
 * builds a link card and sends it through ShareAction to the listener made in initData.
 * shareAdapter is created in initData, so initMultiClick must run after it, and onActivityResult
 * passes results on to UMShareAPI so the SDK can complete the share.
 */
package com.altenix.medicaluser.ui.mine;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.http.HttpUtils;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.ShareAdapter;
import com.altenix.medicaluser.entity.ShareBean;
import com.altenix.medicaluser.mvp.api.AppConfig;
import com.altenix.medicaluser.util.ShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAty extends BaseAty {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imgv_two_code)
    SimpleDraweeView imgvTwoCode;
    @Bind(R.id.tv_save_qrcode)
    TextView tvSaveQrcode;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll_code_layout)
    LinearLayout llCodeLayout;

    /**
     * The two arrays are parallel: entry i of the names goes with entry i of the icons. Their
     * order must match the positions handled in initMultiClick (0 QQ, 1 WeChat friend, 2 moments).
     * The fill loop runs to shareTextData.length, so the icon array must be at least that long.
     */
    private String[] shareTextData = {"QQ好友", "微信好友", "朋友圈"};
    private int[] shareIconData = {R.drawable.imgv_home_share_qq, R.drawable.imgv_home_share_wx_friend, R.drawable.imgv_home_share_wx_friends};

    private List<ShareBean> shareBeanList;

    private ShareAdapter shareAdapter;

    private GridLayoutManager gridLayoutManager;

    private UMShareListener umShareListener;

    /**
     * Stays empty unless the intent carries extras. When it is non-empty, share uses it as the
     * link in place of the configured app URL.
     */
    private String essay = "";

    @Override
    protected int getLayoutID() {
        return R.layout.home_share_aty;
    }

    @Override
    protected void initData() {
        // Any extras at all, not only "essay", take this branch. The QR code block is then hidden
        // and initToolbar is not called.
        if (getIntent().getExtras() != null) {
            essay = getIntent().getExtras().getString("essay");
            llCodeLayout.setVisibility(View.GONE);
        } else {
            initToolbar(mToolbar, "分享给朋友");
        }
        umShareListener = new ShareUtils(this);
        shareBeanList = new ArrayList<>();
        for (int i = 0; i < shareTextData.length; i++) {
            ShareBean shareBean = new ShareBean();
            shareBean.setShareName(shareTextData[i]);
            shareBean.setIconShare(shareIconData[i]);
            shareBeanList.add(shareBean);
        }
        shareAdapter = new ShareAdapter(R.layout.home_umshare_item, shareBeanList);
        // A span of three matches the three entries, so all the targets sit in one row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(shareAdapter);
        // An empty configured QR code URL falls back to a fixed image address (the server setting points it here).
        if (Toolkit.isEmpty(AppConfig.SHARE_TWO_CODE_URL))
            imgvTwoCode.setImageURI(HttpUtils.serverUrl("http://192.168.1.135/weixin/Public/upload/demand/1509271403.png"));
        else
            imgvTwoCode.setImageURI(AppConfig.SHARE_TWO_CODE_URL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Umeng SDK does not get the result from the QQ or WeChat
        // screen it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only positions 0 to 2 start a share; any other position does nothing.
                switch (position) {
                    case 0:
                        share(SHARE_MEDIA.QQ);
                        break;
                    case 1:
                        share(SHARE_MEDIA.WEIXIN);
                        break;
                    case 2:
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                }
            }
        });
    }

    /**
     * Chooses the link in this order. When AppConfig.SHARE_APP_Url is empty, the fixed invite URL
     * is used even if essay is set. Otherwise essay wins when it is non-empty, and SHARE_APP_Url
     * is used when it is not. For example, SHARE_APP_Url "a" with essay "b" shares "b", and
     * SHARE_APP_Url empty with essay "b" shares the invite URL.
     */
    private void share(SHARE_MEDIA share_media) {
        String shareUrl;
        if (Toolkit.isEmpty(AppConfig.SHARE_APP_Url)) {
            shareUrl = "http://www.medical.example/index.php/Wap/Invite/InviteUser";
        } else {
            if (!Toolkit.isEmpty(essay)) {
                shareUrl = essay;
            } else {
                shareUrl = AppConfig.SHARE_APP_Url;
            }
        }


        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("鸣医通");//标题
        web.setThumb(new UMImage(this, R.mipmap.ic_logo));  //缩略图
        web.setDescription("我正在使用鸣医通,你也赶紧加入吧!");//描述

        // The plain text and the web card go to the single platform chosen in initMultiClick. The
        // share outcome is reported to umShareListener, the ShareUtils built in initData.
        new ShareAction(this)
                .withText("我已经加入了鸣医通,你也赶紧加入吧!")
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .share();
    }

}
