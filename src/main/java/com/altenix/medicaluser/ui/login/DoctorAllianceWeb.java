/*
 * Shows an agreement page in a WebView under a titled toolbar, with a progress bar that follows
 * the page load. initData sets the toolbar title, the default text encoding and a chrome client,
 * and only then loads the page. onDestroy releases the WebView.
 */
package com.altenix.medicaluser.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.android.frame.http.HttpUtils;
import com.altenix.medicaluser.R;
import com.altenix.medicaluser.ui.BaseAty;

public class DoctorAllianceWeb extends BaseAty {
    @Bind(R.id.wv_doctor_alliance_Agreement)
    WebView webView;
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.pb_progress)
    ProgressBar pbProgress;


    @Override
    public int getLayoutId() {
        return R.layout.register_doctor_alliance_webview_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar,"用户协议");
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and nothing here makes it visible again, so later
                // loads in the same view show no progress.
                if (newProgress == 100) {
                    pbProgress.setVisibility(View.GONE);
                } else {
                    pbProgress.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.loadUrl(HttpUtils.serverUrl("http://medical.example/api/index.php?act=demand&op=gvrp"));
    }

    @Override
    public void requestData() {

    }



    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs. The null check skips this when the
        // field is null.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
