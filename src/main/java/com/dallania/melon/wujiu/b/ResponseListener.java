package com.dallania.melon.wujiu.b;

import com.dallania.melon.wujiu.network.ApiResponse;

/**
 * Receives the answer of an ApiClient request on the main thread.
 */
public interface ResponseListener {
    /**
     * ApiClient calls this only when the reply's code is 200.
     */
    void onSuccess(ApiResponse response);

    void onError(ApiResponse response);
}
