/*
 * Handles one request, either answering it directly or passing it on through the given Chain, and
 * returns a Flow of results.
 */
package network;

import com.apollographql.apollo.api.ApolloRequest;

import kotlinx.coroutines.flow.Flow;

public interface Interceptor {
    Flow intercept(ApolloRequest request, Chain chain);
}
