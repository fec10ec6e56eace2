/*
 * Shows the user's profile tab: name, order count, total amount, avatar and an unread-message
 * badge, refreshed by a user-info request when the fragment is set up and each time it becomes
 * visible. Network replies return through onSuccess, keyed by the what code sent with each
 * request: 0 for user info, 1 for an avatar upload. Tapping the avatar opens a gallery or camera
 * sheet; CropHelper runs the pick-and-crop flow through the CropHandler callbacks, and the
 * resulting file is uploaded and shown after the upload reply arrives. The share row opens a
 * bottom dialog whose list positions map to share platforms, and the other rows open detail
 * screens.
 */
package com.altenix.medicaluser.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.allenliu.badgeview.BadgeFactory;
import com.allenliu.badgeview.BadgeView;
import com.android.frame.crop.CropHandler;
import com.android.frame.crop.CropHelper;
import com.android.frame.crop.CropParams;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.android.frame.view.linearlistview.LinearListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.MineShareApt;
import com.altenix.medicaluser.entity.UserInfo;
import com.altenix.medicaluser.bean.MineShareBean;
import com.altenix.medicaluser.http.Mine;
import com.altenix.medicaluser.ui.BaseFgt;
import com.altenix.medicaluser.ui.MainActivity;
import com.altenix.medicaluser.ui.message.MessageListAty;
import com.altenix.medicaluser.ui.order.DemandOrderAty;
import com.altenix.medicaluser.util.UserManger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implementing CropHandler lets CropHelper start its intents through handleIntent, read
 * cropParams, and report the cropped or compressed Uri, a cancel or a failure back to this
 * fragment.
 */
public class MineFgt1 extends BaseFgt implements CropHandler {
    @Bind(R.id.rl_person_info)
    RelativeLayout rlPersonInfo;
    @Bind(R.id.rl_person_account)
    RelativeLayout rlPersonAccount;
    @Bind(R.id.rl_person_share)
    RelativeLayout rlPersonShare;
    @Bind(R.id.rl_person_set)
    RelativeLayout rlPersonSet;
    @Bind(R.id.tv_mine_userCount)
    TextView tvMineUserCount;
    @Bind(R.id.tv_mine_userName)
    TextView tvMineUserName;
    @Bind(R.id.tv_mine_userSum)
    TextView tvMineUserSum;
    @Bind(R.id.sdv_head)
    SimpleDraweeView sdvHeadView;
    @Bind(R.id.iv_mine_msg)
    ImageView ivMineMsg;
    /**
     * Red dot attached to the message icon in initData; upViewData hides it only when the message
     * count is exactly "0".
     */
    BadgeView bg;
    /*分享部分*/
    private List<MineShareBean> shareBeanList;
    private MineShareApt mineShareApt;
    private LinearListView linearListView;

    /**
     * Last file handed to an upload; onDestroyView deletes it, and it stays null if no avatar was
     * picked.
     */
    private File file;
    /**
     * Set before each upload and applied to the avatar only in the what 1 branch of onSuccess, so
     * the picture changes only after the upload reply.
     */
    Uri headViewUri;

    /* 头像部分 */
    CropParams cropParams;
    /*友盟*/
    private UMShareListener umShareListener;
    /**
     * A fresh builder is created on each avatar tap; the sheet's listener dismisses whichever
     * instance is current.
     */
    private FormBotomDialogBuilder photoDialog;
    private TextView tvShareUser;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_fgt;
    }

    @Override
    public void initData() {
        // The badge attaches to ivMineMsg, so that field must already be bound when initData runs.
        bg = BadgeFactory.create(getContext())
                .setTextColor(Color.WHITE)
                .setBadgeBackground(Color.RED)
                .setWidthAndHeight(10, 10)
                .setTextSize(8)
                .setBadgeGravity(Gravity.RIGHT | Gravity.TOP)
                .setShape(1)
                .bind(ivMineMsg)
                .setMargin(5,-8,5,0);

        bg.setVisibility(View.GONE);
        // The header is filled from the cached user first, so the screen has content before any
        // fresh user-info reply replaces it.
        upViewData(UserManger.getUserInfo());
        // Crop output is fixed at 300 by 300; this one params object is reused for every gallery
        // or camera pick.
        cropParams = new CropParams(getActivity());
        cropParams.outputY = 300;
        cropParams.outputX = 300;

        // The order of this list is the contract with the position switch in shareDialog: 0 QQ, 1
        // WeChat, 2 WeChat Moments, 3 Sina Weibo; inserting or reordering entries must change
        // both.
        shareBeanList = new ArrayList<>();
        shareBeanList.clear();
        MineShareBean shareBean = new MineShareBean();
        shareBean.setShareName("QQ");
        shareBean.setIconShare(R.drawable.imgv_min_share_qq);
        shareBeanList.add(shareBean);

        MineShareBean shareBean1 = new MineShareBean();
        shareBean1.setShareName("微信");
        shareBean1.setIconShare(R.drawable.imgv_mine_share_wx_friend);
        shareBeanList.add(shareBean1);

        MineShareBean shareBean2 = new MineShareBean();
        shareBean2.setShareName("微信朋友圈");
        shareBean2.setIconShare(R.drawable.imgv_mine_share_wx_friends);
        shareBeanList.add(shareBean2);

        MineShareBean shareBean3 = new MineShareBean();
        shareBean3.setShareName("新浪微博");
        shareBean3.setIconShare(R.drawable.imgv_mine_share_sina_wb);
        shareBeanList.add(shareBean3);
    }

    @Override
    public void requestData() {
        // what 0 routes the reply to the user-info branch of onSuccess, which parses it, caches it
        // and redraws the header.
        new Mine().pUserInfo(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    public void onUserVisible() {
        // The same request runs again each time the tab becomes visible, so count, sum and badge
        // catch up after the user returns from other screens.
        new Mine().pUserInfo(UserManger.getUserInfo().getMember_id(), this, 0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to CropHelper, including those for the gallery and camera
        // requests started in initPhotoDialog; outcomes come back through the CropHandler
        // callbacks below.
        CropHelper.handleResult(this, requestCode, resultCode, data);
    }


    @Override
    @OnClick({R.id.sdv_head, R.id.iv_mine_msg, R.id.tv_mine_demand, R.id.rl_person_info, R.id.tv_mine_register,
            R.id.rl_person_share, R.id.rl_person_account, R.id.rl_person_set,R.id.tv_mine_intractable_diseases})
    public void onClick(View view) {
        Bundle bundle;
        // One handler serves every bound view, chosen by id. The demand and intractable-diseases
        // entries open the same screen and differ only by the "type" extra, "1" or "2"; unknown
        // ids do nothing.
        switch (view.getId()) {
            case R.id.sdv_head:
                initPhotoDialog();
                break;
            //我的消息
            case R.id.iv_mine_msg:
                startActivity(MessageListAty.class,null);
                break;
            //我的需求
            case R.id.tv_mine_demand:
                bundle = new Bundle();
                bundle.putString("type","1");
                startActivity(DemandOrderAty.class,bundle);
                break;
            //顽疾悬赏
            case R.id.tv_mine_intractable_diseases:
                bundle = new Bundle();
                bundle.putString("type","2");
                startActivity(DemandOrderAty.class,bundle);
                break;
            //登记信息
            case R.id.tv_mine_register:
                startActivity(MineRegisterInfoAty.class, null);
                break;
            //基本资料
            case R.id.rl_person_info:
                startActivity(MineInfoAty.class, null);
                break;
            //账户
            case R.id.rl_person_account:
                startActivity(MineAccountAty.class, null);
                break;
            //分享
            case R.id.rl_person_share:
                shareDialog();
                break;
            //设置
            case R.id.rl_person_set:
                startActivity(MineSetAty.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what)

    {
        // The what code tells the two requests apart: 0 is the user-info fetch, 1 the avatar
        // upload; other codes skip both branches.
        switch (what) {
            case 0:
                UserInfo userBean = AppJsonUtil.getObject(result, UserInfo.class);
                // The parsed user replaces the cached one before the view updates, so later
                // requests read their member id from this reply.
                UserManger.setUserInfo(userBean);
                upViewData(userBean);
                break;
            //上传修改头像
            case 1:
                showToast("上传成功");
                // headViewUri is the local file from onPhotoCropped or onCompressed, shown
                // directly instead of fetching the uploaded copy.
                sdvHeadView.setImageURI(headViewUri);
                break;
        }
        // Base handling runs after the branch for every what code.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Null or empty count and sum fall back to zero; for example count "3" and sum "12.5" show
     * "3笔" and " ¥ 12.5", while an empty count shows "0笔" and an empty sum " ¥ 0.0".
     */
    private void upViewData(UserInfo userBean) {
        tvMineUserName.setText(userBean.getMember_name());
        if (!TextUtils.isEmpty(userBean.getCount())) {
            tvMineUserCount.setText(userBean.getCount() + "笔");
        } else tvMineUserCount.setText("0笔");
        if (!TextUtils.isEmpty(userBean.getSum())) {
            tvMineUserSum.setText(" ¥ " + userBean.getSum());
        } else tvMineUserSum.setText(" ¥ " + "0.0");
        tvMineUserName.setText("" + userBean.getMember_name());
        sdvHeadView.setImageURI(userBean.getMember_avatar());
        // Only the exact string "0" hides the badge; null, empty or any other value, such as "00",
        // shows it.
        if ("0".equals(userBean.getMessage_count())) {
            bg.setVisibility(View.GONE);
        } else {
            bg.setVisibility(View.VISIBLE);
        }
    }

    /*-----------------分享部分---------------*/
    private void shareDialog() {
        // A new listener per dialog holds the host activity weakly, so a pending share callback
        // does not keep the activity alive.
        umShareListener = new MineFgt1.CustomShareListener(getActivity());
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setCanceledOnTouchOutside(true);
        // setContentView is called after show because showing an AlertDialog installs its own
        // content, which would replace content set before it.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.mine_share_dialog_new);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigning flags replaces every existing window flag with dim-behind alone.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.PPWAnimationBottomFade);
        // The transparent background removes the default dialog frame so only the inflated layout
        // is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        linearListView = (LinearListView) window.findViewById(R.id.llv_listView);
        tvShareUser = (TextView) window.findViewById(R.id.tv_share_user);
        tvShareUser.setSelected(true);
        // The adapter is rebuilt on each dialog open over the same shareBeanList built in
        // initData.
        mineShareApt = new MineShareApt(getActivity(), shareBeanList);
        linearListView.setAdapter(mineShareApt);
        linearListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // Each position starts its share before dismissing the dialog; positions outside 0
                // to 3 leave the dialog open.
                switch (position) {
                    case 0:
                        share(SHARE_MEDIA.QQ);
                        dialog.dismiss();
                        break;
                    case 1:
                        share(SHARE_MEDIA.WEIXIN);
                        dialog.dismiss();
                        break;
                    case 2:
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        dialog.dismiss();
                        break;
                    case 3:
                        share(SHARE_MEDIA.SINA);
                        dialog.dismiss();
                        break;
                }
            }
        });
        window.findViewById(R.id.btn_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    private void share(SHARE_MEDIA share_media) {
        // The link embeds the current user id from UserManger as inviter_id, plus a fixed type of
        // 1.
        String shareUrl = "http://app.example/shop/index.php?act=invite&op=reg&inviter_id=" + UserManger.getId()+"&type=1";
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("鸣医通");
        web.setThumb(new UMImage(getActivity(), R.mipmap.ic_logo));
        web.setDescription("我已经加入了鸣医通,你也赶紧加入吧!");
        // The result reaches umShareListener, which shareDialog always assigns before any item can
        // call share.
        new ShareAction(getActivity())
                .withText("我已经加入了鸣医通,你也赶紧加入吧!")
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .share();
    }

    private class CustomShareListener implements UMShareListener {
        private WeakReference<MainActivity> mActivity;

        private CustomShareListener(Activity activity) {
            // The cast requires the host activity to be MainActivity; any other host throws
            // ClassCastException when the share dialog opens.
            mActivity = new WeakReference<MainActivity>((MainActivity) activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success is toasted only for the four platforms offered in the dialog, matched by
            // enum name.
            if (platform.name().equals("QQ") || platform.name().equals("WEIXIN") || platform.name().equals("WEIXIN_CIRCLE")
                    || platform.name().equals("SINA")) {
                Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform.name().equals("QQ") || platform.name().equals("WEIXIN") || platform.name().equals("WEIXIN_CIRCLE")
                    || platform.name().equals("SINA")) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
            // The throwable may be null; its message is logged only when one is present.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancel is toasted for any platform, unlike result and error, which filter to the
            // four offered ones.
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
    /*--------------------头像部分------------------*/

    @Override
    public void onPhotoCropped(Uri uri) {
        // Cropped and compressed results take the same path: keep the Uri for display, wrap its
        // path as a File and upload it with what 1.
        headViewUri = uri;
        file = new File(uri.getPath());
        new Mine().pUploadHead(UserManger.getUserInfo().getMember_id(), file, this, 1);
    }

    @Override
    public void onCompressed(Uri uri) {
        headViewUri = uri;
        file = new File(uri.getPath());
        new Mine().pUploadHead(UserManger.getUserInfo().getMember_id(), file, this, 1);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailed(String message) {
        showToast("失败:" + message);

    }

    @Override
    public void handleIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public CropParams getCropParams() {
        return cropParams;
    }

    @Override
    public void onDestroyView() {
        // Clears the crop cache and deletes the last uploaded file once the view goes away, so
        // neither outlives the screen.
        CropHelper.clearCacheDir();
        super.onDestroyView();
        if (file != null)
            file.delete();
    }

    private void initPhotoDialog() {
        photoDialog = new FormBotomDialogBuilder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.mine_upload_photo_dialog, null);
        photoDialog.setFB_AddCustomView(view);
        View.OnClickListener listenrer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pick branches enable crop and compression on the shared params and refresh
                // its Uri before building their intent, so each pick writes to fresh output.
                switch (v.getId()) {
                    case R.id.tv_dialog_gallery:
                        // 执行相册相关代码
                        Intent intent;
                        cropParams.enable = true;
                        cropParams.compress = true;
                        cropParams.refreshUri();
                        intent = CropHelper.buildGalleryIntent(cropParams);
                        // Started from the fragment, not the activity, so the result returns to
                        // this fragment's onActivityResult and on to CropHelper.
                        MineFgt1.this.startActivityForResult(intent, 127);
                        photoDialog.dismiss();
                        break;
                    case R.id.tv_dialog_camera:
                        // 执行照相机相关代码
                        Intent cameraIntent;
                        cropParams.enable = true;
                        cropParams.compress = true;
                        cropParams.refreshUri();
                        cameraIntent = CropHelper.buildCameraIntent(cropParams);
                        MineFgt1.this.startActivityForResult(cameraIntent, 128);
                        photoDialog.dismiss();
                        break;
                    case R.id.tv_dialog_cancel:
                        photoDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_dialog_camera).setOnClickListener(listenrer);
        view.findViewById(R.id.tv_dialog_gallery).setOnClickListener(listenrer);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(listenrer);
        photoDialog.show();
    }
}
