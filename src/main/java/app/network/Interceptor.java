/*
 * Handles one request given the chain to continue; onCancel does nothing by default.
 */
package app.network;

import http.Request;

import xh.e_2;

public interface Interceptor {
    Object intercept(Request request, Chain chain, e_2 continuation);

    default void onCancel() {
    }
}
