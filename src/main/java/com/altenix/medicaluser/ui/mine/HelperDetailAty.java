/*
 * Shows one help article, picked by id, in a web view. initData reads "articleId" from the intent
 * extras and sets up the web view, whose page title becomes the toolbar title and whose load
 * progress drives pbHorizontal. requestData asks the presenter for the article, and
 * initHelperDetailInfo loads the returned HTML content. The toolbar's right icon opens ShareAty.
 */
package com.altenix.medicaluser.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.altenix.medicaluser.BaseAty;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.entity.HelperDetailInfo;
import com.altenix.medicaluser.entity.HelperInfo;
import com.altenix.medicaluser.mvp.contract.HelperContract;
import com.altenix.medicaluser.mvp.presenter.HelperPresenterImpl;
import com.altenix.medicaluser.util.WebViewUtils;

import java.util.List;

/**
 * @描述 帮助中心详情界面
 */

public class HelperDetailAty extends BaseAty implements HelperContract.View {

    private HelperPresenterImpl mHelperPresenterImpl;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.pb_horizontal)
    ProgressBar pbHorizontal;
    @Bind(R.id.webView)
    WebView webView;
    /**
     * Replaced only when the intent has extras, and getString yields null if those extras lack the
     * key.
     */
    private String articleId = "";

    @Override
    protected int getLayoutID() {
        return R.layout.mine_helper_detail_aty;
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            articleId = getIntent().getExtras().getString("articleId");
        }
        WebViewUtils.getInstance().init(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each received title rebuilds the toolbar with the share icon, so the title
                // follows the loaded page.
                initToolbar(mToolbar, title, R.drawable.imgv_doctor_share, "");
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; lower values only update it. The null checks cover
                // callbacks that arrive after the binding has cleared the field.
                if (newProgress == 100) {
                    if (null != pbHorizontal)
                        pbHorizontal.setVisibility(View.GONE);
                } else {
                    if (null != pbHorizontal)
                        pbHorizontal.setProgress(newProgress);
                }
            }
        });
        mHelperPresenterImpl = new HelperPresenterImpl(this);
    }

    @Override
    public void requestData() {
        mHelperPresenterImpl.getHelperDetailInfo(articleId);
    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                startActivity(ShareAty.class, null);
            }
        });
    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initHelperDetailInfo(HelperDetailInfo helperDetailInfo) {
        // The content is passed through setAutoFitHtml and loaded as UTF-8 HTML with an empty base
        // URL.
        webView.loadDataWithBaseURL("", WebViewUtils.getInstance().setAutoFitHtml(helperDetailInfo.getContent()),
                "text/html", "utf-8", null);
    }

    @Override
    public void initHelperInfo(List<HelperInfo> helperInfoList) {

    }

    @Override
    public void onBackPressed() {
        if (null != webView) {
            webView.canGoBack();
            // The progress bar is hidden before the activity closes.
            pbHorizontal.setVisibility(View.GONE);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is null-checked because unbinding clears the field, and it is destroyed
        // before the presenter is told to unsubscribe.
        if (null != webView)
            webView.destroy();
        mHelperPresenterImpl.onUnsubscribe();
    }
}
