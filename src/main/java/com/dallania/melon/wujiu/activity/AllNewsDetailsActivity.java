/*
 * Inflates a single web view and hands it to BaseActivity.loadPage, which loads the address in the
 * news_detail extra when one was passed.
 */
package com.dallania.melon.wujiu.activity;

import android.os.Bundle;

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
        loadPage(R.id.all_news_details_web, "news_detail");
    }
}
