/*
 * Loads the adv_url page through BaseActivity.loadPage and offers a share control that hands the
 * shareContent text to the system send action.
 */
package com.dallania.melon.wujiu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.base.BaseActivity;

/**
 * Shows the page given by the "adv_url" extra; the share button sends the "shareContent" extra as
 * plain text.
 */
public class WebOpenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_open);
        loadPage(R.id.web_open_web, "adv_url");
        findViewById(R.id.web_open_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    /**
     * Builds an implicit ACTION_SEND intent with a plain text type, so any app that accepts shared
     * text can receive it. If shareContent is absent, the text extra is null.
     */
    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("shareContent"));
        startActivity(intent);
    }
}
