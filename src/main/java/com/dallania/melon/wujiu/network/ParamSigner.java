package com.dallania.melon.wujiu.network;

import com.dallania.melon.wujiu.base.AppGlobals;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the signed parameters of a config request: the app key, a timestamp and the MD5 hex of
 * key + timestamp + AppGlobals.appSecret.
 */
public class ParamSigner {

    /**
     * Each call takes a fresh millisecond timestamp, so the sign changes per call; the
     * LinkedHashMap keeps the order app_key, timestamp, sign.
     */
    public static Map<String, String> buildParams(String appKey) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> params = new LinkedHashMap<>();
        params.put("app_key", appKey);
        params.put("timestamp", timestamp);
        params.put("sign", md5(appKey + timestamp + AppGlobals.appSecret));
        return params;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // "%02x" pads each byte to two lowercase hex digits (byte -1 gives "ff"), so the sign
            // is always 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
