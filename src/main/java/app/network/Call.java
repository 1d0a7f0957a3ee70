/*
 * Declares a closeable call that executes a request with a continuation argument.
 */
package app.network;

import http.Request;

import java.io.Closeable;

import xh.e_2;

/**
 * close() is redeclared without the checked IOException of Closeable, so callers need no
 * try/catch.
 */
public interface Call extends Closeable {
    @Override
    void close();

    Object execute(Request request, e_2 continuation);
}
