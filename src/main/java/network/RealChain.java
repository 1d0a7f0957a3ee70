/*
 * Runs a list of interceptors in order. proceed gives the interceptor at index the request and a
 * new chain at index + 1. Example: with two interceptors, the chain at 0 calls the first with a
 * chain at 1, which calls the second with a chain at 2. If the second then calls proceed, the
 * index check throws IllegalStateException.
 */
package network;

import com.apollographql.apollo.api.ApolloRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class RealChain implements Chain {
    private final List interceptors;
    private final int index;
    
    public RealChain(List interceptors, int index) {
        Intrinsics.h(interceptors, "interceptors");
        this.interceptors = interceptors;
        this.index = index;
    }
    
    @Override
    public Flow proceed(ApolloRequest request) {
        Intrinsics.h(request, "request");
        if (!(index < interceptors.size())) {
            throw new IllegalStateException("Check failed.");
        }
        
        Interceptor interceptor = (Interceptor) interceptors.get(index);
        Chain nextChain = new RealChain(interceptors, index + 1);
        return interceptor.intercept(request, nextChain);
    }
}
