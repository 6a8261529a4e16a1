package com.dallania.melon.wujiu.base;

/**
 * Values shared by the whole app.
 */
public class AppGlobals {
    /**
     * The app key given to Bmob; it also signs the config request.
     */
    public static final String appSecret = "wujiu-5f3a9c";
}
