/*
 * Reads meta-data from the manifest, the login flag kept by PreferenceHelper, and whether a fixed
 * package is installed. A missing package or entry becomes null or false, not an exception.
 */
package com.dallania.melon.wujiu.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Lookups in the manifest, the stored login state and the installed apps.
 */
public class AppUtils {

    /**
     * The manifest's meta-data value of that name, or null.
     */
    public static String getConfigValue(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, so that case, a missing
            // name and a missing package all return null.
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isLoggedIn() {
        // Only the exact stored string "true" counts, and an unset key reads as "".
        // PreferenceHelper.init must have run first, since getInstance returns null until then.
        return "true".equals(PreferenceHelper.getInstance().getString(PreferenceHelper.PrefKey.LOGINSTATE, ""));
    }

    public static boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
