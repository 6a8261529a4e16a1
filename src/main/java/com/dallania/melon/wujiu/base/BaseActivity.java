package com.dallania.melon.wujiu.base;

import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Shows, in the web view with the given id, the page named by the given extra, if there is one.
     */
    protected void loadPage(int webViewId, String urlExtra) {
        WebView webView = (WebView) findViewById(webViewId);
        // Pages get scripts enabled. A plain WebViewClient keeps followed links inside this web
        // view instead of a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(urlExtra);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
