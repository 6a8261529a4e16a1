/*
 * Shows a web page screen whose header text and page address both come from the starting intent.
 * The back control only closes the screen, and the page loads through BaseActivity.loadPage with
 * JavaScript enabled.
 */
package com.dallania.melon.wujiu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.base.BaseActivity;

/**
 * Shows the page given by the "adv_url" extra under the title given by the "Content" extra.
 */
public class AdvOpenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_open);
        TextView title = (TextView) findViewById(R.id.adv_open_title);
        title.setText(getIntent().getStringExtra("Content"));
        findViewById(R.id.adv_open_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This runs after setContentView because loadPage looks up the web view in the inflated
        // layout. When the extra is absent, nothing is loaded.
        loadPage(R.id.adv_open_web, "adv_url");
    }
}
