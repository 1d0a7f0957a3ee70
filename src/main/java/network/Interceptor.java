package network;

import ha.ApolloRequest;

import vi.Flow;

/**
 * Handles one request and may pass it on through the given chain.
 */
public interface Interceptor {
    Flow intercept(ApolloRequest request, Chain chain);
}
