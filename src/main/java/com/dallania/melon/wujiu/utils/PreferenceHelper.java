/*
 * Keeps settings in one private SharedPreferences file in a process-wide singleton, using each
 * PrefKey constant's name as the stored key. init must run before getInstance returns anything but
 * null. Every write goes through apply, so it is visible in memory at once and written to disk in
 * the background.
 */
package com.dallania.melon.wujiu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, one key per PrefKey.
 */
public class PreferenceHelper {
    /**
     * The constant's name is the stored key, so renaming a constant leaves values saved under the
     * old name unread.
     */
    public enum PrefKey {
        ISFIRST, ALTERNATEURL, LOGINSTATE, USERNAME, USERTOKEN, USERID, SCNUM, FBNUM
    }

    private static PreferenceHelper instance;
    private final SharedPreferences preferences;

    private PreferenceHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void init(Context context) {
        // Each call replaces the singleton, so holders of an earlier instance keep reading through
        // the old object.
        instance = new PreferenceHelper(context.getSharedPreferences("wujiu", Context.MODE_PRIVATE));
    }

    public static PreferenceHelper getInstance() {
        return instance;
    }

    public boolean getBoolean(PrefKey key, boolean defValue) {
        return preferences.getBoolean(key.name(), defValue);
    }

    public void putBoolean(PrefKey key, boolean value) {
        preferences.edit().putBoolean(key.name(), value).apply();
    }

    public String getString(PrefKey key, String defValue) {
        return preferences.getString(key.name(), defValue);
    }

    public void putString(PrefKey key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }

    public void remove(PrefKey key) {
        preferences.edit().remove(key.name()).apply();
    }
}
