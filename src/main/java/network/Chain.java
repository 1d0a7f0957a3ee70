/*
 * One step of the interceptor chain: proceed passes a request on and returns the resulting Flow.
 */
package network;

import com.apollographql.apollo.api.ApolloRequest;

import kotlinx.coroutines.flow.Flow;

public interface Chain {
    Flow proceed(ApolloRequest request);
}
