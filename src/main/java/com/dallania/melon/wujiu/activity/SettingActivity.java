/*
 * Settings screen whose only wired action posts a RefreshBean with source loginOut on EventBus and
 * then closes; the screen itself clears no stored login data.
 */
package com.dallania.melon.wujiu.activity;

import android.os.Bundle;
import android.view.View;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.base.BaseActivity;
import com.dallania.melon.wujiu.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings screen; its logout button asks the me tab to log out.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.setting_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RefreshBean("loginOut"));
                finish();
            }
        });
    }
}
