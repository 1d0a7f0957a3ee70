package network;

import ha.ApolloRequest;

import vi.Flow;

/**
 * Passes a request to the next interceptor in the pipeline.
 */
public interface Chain {
    Flow proceed(ApolloRequest request);
}
