package cn.bmob.v3;

import android.content.Context;

/**
 * Stand-in for the Bmob SDK's Bmob (the served AAR holds no classes): initialize only remembers
 * the app key, which AsyncCustomEndpoints sends with each cloud function call.
 */
public class Bmob {

    private static String appKey;

    public static void initialize(Context context, String key) {
        appKey = key;
    }

    static String getAppKey() {
        return appKey;
    }
}
