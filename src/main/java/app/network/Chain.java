/*
 * Passes a request on to the next stage, with a continuation argument.
 */
package app.network;

import http.Request;

import xh.e_2;

public interface Chain {
    Object proceed(Request request, e_2 continuation);
}
