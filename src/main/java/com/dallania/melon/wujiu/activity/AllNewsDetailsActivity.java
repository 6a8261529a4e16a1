package com.dallania.melon.wujiu.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.base.BaseActivity;

/**
 * Shows the article page given by the "news_detail" extra.
 */
public class AllNewsDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_news_details);
        WebView webView = (WebView) findViewById(R.id.all_news_details_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("news_detail");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
