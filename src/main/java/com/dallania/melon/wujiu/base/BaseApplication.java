package com.dallania.melon.wujiu.base;

import android.app.Application;

import com.dallania.melon.wujiu.utils.PreferenceHelper;
import com.dallania.melon.wujiu.utils.ToastUtils;

/**
 * Hands the app context to the helpers that need one.
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any screen, so the helpers have a context when first used.
        PreferenceHelper.init(this);
        ToastUtils.init(this);
    }
}
