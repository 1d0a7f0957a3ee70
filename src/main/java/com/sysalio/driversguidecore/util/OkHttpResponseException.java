/*
 * Wraps an HTTP failure as an IOException whose message ends with the status code, so "Download
 * failed" with 404 reads "Download failed 404"; create takes the code from an OkHttp Response.
 */
package com.sysalio.driversguidecore.util;

import java.io.IOException;

import okhttp3.Response;

/** IOException for an unsuccessful OkHttp response; carries the HTTP status code. */
public class OkHttpResponseException extends IOException {
    private final int statusCode;

    public OkHttpResponseException(int statusCode, String message) {
        super(message + " " + statusCode);
        this.statusCode = statusCode;
    }

    public static OkHttpResponseException create(Response response, String message) {
        return new OkHttpResponseException(response.code(), message);
    }

    public final int getStatusCode() {
        return statusCode;
    }
}
