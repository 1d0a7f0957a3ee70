package app.network;

import com.apollographql.apollo.network.http.DefaultHttpEngine;
import com.apollographql.apollo.network.http.HttpEngine;

import http.Request;

import xh.e_2;

/** The default Call: runs the request on Apollo's OkHttp engine with the given timeout in milliseconds. */
public final class DefaultCall implements Call {
    private final HttpEngine engine;

    public DefaultCall(long timeout) {
        this.engine = DefaultHttpEngine.DefaultHttpEngine(timeout);
    }

    @Override
    public Object execute(Request request, e_2 continuation) {
        return engine.execute(request, continuation);
    }

    @Override
    public void close() {
        engine.close();
    }
}
