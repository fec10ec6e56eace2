/*
 * Shows one health information article in a WebView, together with its comment list, a bottom
 * dialog for posting a comment and a bottom share sheet. initData reads the article id and share
 * text from the launching Intent, sets up the comment list, loads the article page and creates the
 * presenter. requestData asks the presenter for comments, and the list is shown through
 * initCommentList. A posted comment goes from commitComment's dialog to the presenter;
 * commitCommentInfoSuccess then closes the dialog and fetches the comments again. The page title,
 * caught by the WebChromeClient, becomes both the toolbar title and the title that share() uses.
 */
package com.altenix.medicaluser.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.http.HttpUtils;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.adapter.HealthCommentAdapter;
import com.altenix.medicaluser.adapter.ShareAdapter;
import com.altenix.medicaluser.entity.HealthCommentInfo;
import com.altenix.medicaluser.entity.ShareBean;
import com.altenix.medicaluser.mvp.contract.HealthDetailContract;
import com.altenix.medicaluser.mvp.presenter.HealthDetailPresenterImpl;
import com.altenix.medicaluser.util.ShareUtils;
import com.altenix.medicaluser.util.UserManger;
import com.altenix.medicaluser.util.WebViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

/**
 * <br> Description: 健康资讯-详情
 */

public class HealthDetailAty extends BaseAty implements HealthDetailContract.View {

    /**
     * These fields are filled by HealthDetailAty$$ViewBinder from the layout, so they are null
     * before binding and after unbinding.
     */
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_comment_content)
    TextView tvCommentContent;
    @Bind(R.id.rl_bottom_comment)
    RelativeLayout rlBottomComment;
    @Bind(R.id.ll_comment_layout)
    LinearLayout llCommentLayout;
    /**
     * Holds the article id from the Intent; it is appended to loadUrl both for the page that is
     * shown and for the shared link.
     */
    private String informationId = "";//id
    /**
     * The base address ends in the id path segment, so informationId is appended directly with no
     * separator.
     */
    private String loadUrl=HttpUtils.serverUrl("http://app.example/Api.php/App/Hotspot/consultation/information_id/");
    private List<HealthCommentInfo> mCommentData;
    private HealthCommentAdapter mHealthCommentAdapter;
    private HealthDetailPresenterImpl mHealthDetailPresenterImpl;
    /**
     * Stays true until the first hideProgress call and decides between a full-content loading view
     * and a loading dialog.
     */
    private boolean firstLoad = true;
    /**
     * Created lazily by the first commitComment and reused afterwards; commitCommentInfoSuccess
     * dismisses it and relies on it already existing.
     */
    private AlertDialog bottomInquiryDialog;//底部弹出框
    private GridLayoutManager gridLayoutManager;
    private ShareAdapter shareAdapter;
    private FormBotomDialogBuilder shareDialog;
    /**
     * Paired by index with shareIconData and with the positions switched on in initShareDialog: 0
     * is QQ, 1 is WEIXIN and 2 is WEIXIN_CIRCLE. Both arrays must keep the same order.
     */
    private String[] shareTextData = {"QQ好友", "微信好友", "朋友圈"};
    private int[] shareIconData = {R.drawable.imgv_home_share_qq, R.drawable.imgv_home_share_wx_friend, R.drawable.imgv_home_share_wx_friends};
    private List<ShareBean> shareBeanList;
    /**
     * Set from the page title when a non-empty one arrives; otherwise it stays empty and is still
     * used as the share title.
     */
    private String shareDescription = "";
    /**
     * Holds the description for shared links: the informationContent extra, or a fixed promotional
     * line when that extra is empty.
     */
    private String shareContent = "";
    private UMShareListener umShareListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each activity result to UMShareAPI so that a share started in share() can
        // finish when the target app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.home_health_detail_aty;
    }

    @Override
    protected void initData() {
        // The adapter is built over this same list, which initCommentList later refills in place
        // rather than replacing.
        mCommentData = new ArrayList<>();
        mHealthCommentAdapter = new HealthCommentAdapter(R.layout.home_health_comment_item, mCommentData);
        setLinearVertcailAdapter(mHealthCommentAdapter, recyclerView, true,"暂无更多留言");
        recyclerView.setHasFixedSize(true);
        // Turning off nested scrolling makes the comment list scroll together with its parent
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // Without extras, informationId and shareContent both stay empty, and the page loads from
        // the bare base address.
        if (getIntent().getExtras() != null) {
            informationId = getIntent().getExtras().getString("informationId");
            if (!Toolkit.isEmpty(getIntent().getExtras().getString("informationContent"))){
                shareContent = getIntent().getExtras().getString("informationContent");
            }else {
                shareContent = "我正在使用鸣医通,你也赶紧加入吧!";
            }

        }
        WebViewUtils.getInstance().init(webView);
        // Each received title rebuilds the toolbar with the share icon on the right. An empty
        // title falls back to a fixed heading and leaves shareDescription unchanged.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (Toolkit.isEmpty(view.getTitle())) {
                    initToolbar(mToolbar, "健康资讯",R.drawable.imgv_doctor_share,"");
                } else {
                    initToolbar(mToolbar, view.getTitle(), R.drawable.imgv_doctor_share, "");
                    shareDescription = view.getTitle();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The comment block becomes visible only once the page has finished loading, so
                // comments never sit under an unloaded article.
                llCommentLayout.setVisibility(View.VISIBLE);
            }
        });
        webView.loadUrl(loadUrl+informationId);
        // The presenter is created last, yet requestData, the click handlers and onDestroy all
        // call it, so they depend on initData having run.
        mHealthDetailPresenterImpl = new HealthDetailPresenterImpl(this);
    }

    @Override
    public void requestData() {
        // Fetches comments for the same informationId that the WebView loaded.
        mHealthDetailPresenterImpl.getCommentInfo(informationId);
    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {

        // The right toolbar icon set in onReceivedTitle opens the share sheet, and a tap on the
        // bottom bar opens the comment dialog.
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                initShareDialog();
            }
        });
        rlBottomComment.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitComment();
            }
        });
    }

    @Override
    public void showProgress(String msg) {
        // For example, the first comment fetch covers the content area, while the refetch after
        // posting a comment shows a dialog instead, because hideProgress has already cleared
        // firstLoad.
        if (firstLoad) {
            showLoadingContent();
        } else {
            showLoadingDialog("");
        }
    }

    @Override
    public void hideProgress() {
        if (firstLoad) {
            dismissLoadingContent();
        } else {
            dismissLoadingDialog();
        }
        // Cleared after any hide, so only the first request gets the full-content loading view.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initCommentList(List<HealthCommentInfo> healthCommentInfoList) {
        // The count comes from the list size: five comments show 留言(5). mCommentData is then
        // cleared and refilled rather than reassigned.
        tvCommentNumber.setText("留言(" + healthCommentInfoList.size() + ")");
        mCommentData.clear();
        mCommentData.addAll(healthCommentInfoList);
        mHealthCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void commitCommentInfoSuccess() {
        // Closes the comment dialog and fetches again, so the new comment and the updated count
        // appear.
        bottomInquiryDialog.dismiss();
        mHealthDetailPresenterImpl.getCommentInfo(informationId);
    }

    /**
     * 底部留言弹框
     */
    void commitComment() {
        // The dialog and its views are built only once. Later calls just show it again, and any
        // text left in the field stays there.
        if (bottomInquiryDialog != null) {
            bottomInquiryDialog.show();
        } else {
            bottomInquiryDialog = new AlertDialog.Builder(this).create();
            // show() comes before setContentView so that the custom layout replaces the content
            // AlertDialog installs when it is first shown.
            bottomInquiryDialog.show();
            Window window = bottomInquiryDialog.getWindow();
            window.setContentView(R.layout.order_commit_appeal_dialog);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The keyboard opens together with the dialog, and the screen behind it is dimmed.
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.dialog_tran);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            final TextView tvContentLength = (TextView) window.findViewById(R.id.tv_content_length);
            final EditText editInputContent = (EditText) window.findViewById(R.id.edit_input_content);
            tvContentLength.setText("0/80");
            editInputContent.setHint("请在这儿写下您的看法和您想说的话...");
            editInputContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // For example, 81 characters show 81/80 in red, and deleting one back to 80
                    // restores the normal colour; the length only affects this counter.
                    tvContentLength.setText(editable.length() + "/80");
                    if (editable.length() > 80) {
                        tvContentLength.setTextColor(Color.RED);
                    } else {
                        tvContentLength.setTextColor(getResources().getColor(R.color.text_light_black));
                    }

                }
            });
            ((FButton) window.findViewById(R.id.fbtn_commit_appeal)).setButtonColor(getResources().getColor(R.color.fbutton_blue));
            window.findViewById(R.id.fbtn_commit_appeal).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Sends the user id, the article id and the field's current text. The dialog
                    // closes only when commitCommentInfoSuccess runs.
                    mHealthDetailPresenterImpl.commitCommentInfo(UserManger.getId(), informationId, editInputContent.getText().toString());
                }
            });
        }
    }

    /**
     * 分享弹框
     */
    void initShareDialog() {
        // The share sheet is built on first use and only shown again afterwards.
        if (shareDialog != null) {
            shareDialog.show();
        } else {
            // ShareUtils serves as the callback handed to every ShareAction in share().
            umShareListener = new ShareUtils(this);
            shareBeanList = new ArrayList<>();
            // The loop bound is shareTextData.length, so shareIconData needs at least as many
            // entries.
            for (int i = 0; i < shareTextData.length; i++) {
                ShareBean shareBean = new ShareBean();
                shareBean.setShareName(shareTextData[i]);
                shareBean.setIconShare(shareIconData[i]);
                shareBeanList.add(shareBean);
            }
            shareAdapter = new ShareAdapter(R.layout.home_umshare_item, shareBeanList);
            // Three columns put all three share targets on a single row.
            gridLayoutManager = new GridLayoutManager(this, 3);
            shareDialog = new FormBotomDialogBuilder(this);
            View view = getLayoutInflater().inflate(R.layout.home_share_aty, null);
            shareDialog.setFB_AddCustomView(view);
            // A local list inside the share layout, separate from the comment list field of the
            // same name.
            RecyclerView recyclerView = (RecyclerView) shareDialog.findViewById(R.id.recyclerView);
            recyclerView.setBackgroundColor(Color.WHITE);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(shareAdapter);
            // Hides the parts of the inflated share layout that this screen does not use.
            shareDialog.findViewById(R.id.ll_code_layout).setVisibility(View.GONE);
            shareDialog.findViewById(R.id.m_toolbar).setVisibility(View.GONE);
            shareDialog.findViewById(R.id.view_space).setVisibility(View.GONE);
            shareDialog.show();
            shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position 0, like any unexpected position, shares to QQ.
                    switch (position) {
                        case 1:
                            share(SHARE_MEDIA.WEIXIN);
                            break;
                        case 2:
                            share(SHARE_MEDIA.WEIXIN_CIRCLE);
                            break;
                        default:
                            share(SHARE_MEDIA.QQ);
                            break;
                    }
                }
            });
        }

    }

    private void share(SHARE_MEDIA share_media) {
        // Shares a web link to the same address shown in the WebView. The title comes from the
        // page title, the description from shareContent, and the app logo is the thumbnail.
        String shareUrl = loadUrl+informationId;
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareDescription);
        umWeb.setThumb(new UMImage(this, R.mipmap.ic_logo));
        umWeb.setDescription(shareContent);

        new ShareAction(this).withText("我已经加入了鸣医通,你也赶紧加入吧!").withMedia(umWeb)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .share();
    }


    @Override
    public void onBackPressed() {
        if (webView != null) {
            webView.canGoBack();
            webView.destroy();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Tears down the WebView and the presenter when the screen is destroyed.
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        mHealthDetailPresenterImpl.onUnsubscribe();
    }
}
