/*
 * Activity that shows one web page chosen from the launching intent, with a progress bar that
 * follows the load. initData sets up webView, attaches a WebChromeClient that feeds pbHorizontal,
 * and picks the URL and toolbar title from the extras. The back key steps back through the page
 * history before it closes the screen, and onDestroy destroys webView.
 */
package com.altenix.medicaluser.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.altenix.medicaluser.BaseAty;
import com.android.frame.http.HttpUtils;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.util.WebViewUtils;

/**
 * 通用的网页控制器
 */
public class CommonWebAty extends BaseAty {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.pb_horizontal)
    ProgressBar pbHorizontal;
    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutID() {
        return R.layout.base_webview_aty;
    }

    @Override
    public void initData() {

        //初始化WebView设置
        WebViewUtils.getInstance().init(webView);

        //加载进度显示到进度条
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden instead of filled; below that, a value such as 40 goes
                // straight into setProgress. Both branches check pbHorizontal because the binder's
                // unbind can set it to null.
                if (newProgress == 100) {
                    if (pbHorizontal != null) {
                        pbHorizontal.setVisibility(View.GONE);
                    }
                } else {
                    if (pbHorizontal != null) {
                        pbHorizontal.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });


        // The hot extra carries the URL itself, while the doctor extra only selects a fixed server
        // address, so its value is ignored. If extras exist but carry neither key, nothing loads
        // and the toolbar gets no title. With no extras at all, the agreement page loads.
        if (getIntent().getExtras()!=null){
            if (getIntent().hasExtra("hot")){
                webView.loadUrl(getIntent().getExtras().getString("hot"));
                initToolbar(mToolbar,"热点资讯");
            }else if (getIntent().hasExtra("doctor")){
                webView.loadUrl(HttpUtils.serverUrl("http://portal.example/Api.php/App/Promote/index"));
                initToolbar(mToolbar,"私人医生");
            }
        }else {
            webView.loadUrl(HttpUtils.serverUrl("http://portal.example/Api.php/App/Hotspot/gvrP"));
            initToolbar(mToolbar,"用户协议");
        }



    }

    @Override
    public void requestData() {

    }

    @Override
    protected void netWorkFailure() {

    }

    @Override
    protected void initMultiClick() {

    }



    @Override
    public void onBackPressed() {
        // 点击后退按钮,让WebView后退一页
        if (webView != null) {
            // Returning after goBack keeps super from closing the activity while history remains.
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }//历史记录为空时隐藏进度条
            else {
                pbHorizontal.setVisibility(View.GONE);
            }
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            pbHorizontal.setVisibility(View.GONE);
            webView.destroy();
        }
    }
}
