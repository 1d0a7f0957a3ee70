/*
 * Runs a list of interceptors in order. proceed hands the request to the interceptor at index,
 * together with a fresh chain at index + 1, so each stage moves on by calling proceed on the chain
 * it receives.
 */
package app.network;

import http.Request;

import ii.p_2;

import java.util.List;

import xh.e_2;

public final class RealChain implements Chain {
    private final List interceptors;

    private final int index;

    public RealChain(List interceptors, int index) {
        p_2.h(interceptors, "interceptors");
        this.interceptors = interceptors;
        this.index = index;
    }

    @Override
    public Object proceed(Request request, e_2 $completion) {
        // Past the end of the list no stage is left, so the last interceptor must produce the
        // result without calling proceed.
        if (!(this.index < this.interceptors.size())) {
            throw new IllegalStateException("Check failed.");
        }
        Interceptor interceptor = (Interceptor) this.interceptors.get(this.index);
        RealChain chain = new RealChain(this.interceptors, this.index + 1);
        return interceptor.intercept(request, chain, $completion);
    }
}
