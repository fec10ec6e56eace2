/*
 * Holds shared WebView setup in a lazily created single instance. init applies common settings,
 * and setAutoFitHtml wraps an HTML fragment so its text and images scale to the screen width.
 */
package com.altenix.medicaluser.util;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 的统一设置
 */
public class WebViewUtils {

    private static WebViewUtils mInstance;

    public static WebViewUtils getInstance() {
        if (mInstance == null) {
            mInstance = new WebViewUtils();
        }
        return mInstance;
    }

    public void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode zoom pages out to fit the view width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * 让 html 内容和图片适应屏幕宽度
     */
    public String setAutoFitHtml(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
    }
}
