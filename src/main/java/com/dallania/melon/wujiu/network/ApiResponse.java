package com.dallania.melon.wujiu.network;

/**
 * The answer of one request: the tag it was sent with, whether the server accepted it, and its
 * data (a list of NewsBean for an array, else the data object; on failure the reason).
 */
public class ApiResponse {
    /**
     * The code given to the request, so one listener can tell replies apart.
     */
    public int requestCode;
    public boolean success;
    public Object data;
}
