package com.dallania.melon.wujiu.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts, with the app context when no other is given.
 */
public class ToastUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the context given to init; before init that context is null.
     */
    public static void show(String text) {
        show(appContext, text);
    }
}
