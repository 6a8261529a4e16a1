/*
 * Fills the about screen with the app_name string and the installed package's version name, which
 * it reads from the package manager when the screen is created.
 */
package com.dallania.melon.wujiu.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.dallania.melon.wujiu.R;
import com.dallania.melon.wujiu.base.BaseActivity;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.about_name)).setText(getString(R.string.app_name));
        // If the lookup below fails, this keeps its initial value, so the version label is still
        // set after the stack trace is printed.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.about_version)).setText("版本 " + versionName);
    }
}
