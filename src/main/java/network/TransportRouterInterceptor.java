/*
 * Ends the interceptor chain: it picks a transport by the request's operation type and executes
 * the request there, and never calls chain.proceed.
 */
package network;

import com.apollographql.apollo.api.ApolloRequest;
import ha.x_2;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo.network.NetworkTransport;

import com.apollographql.apollo.api.Subscription;

import kotlinx.coroutines.flow.Flow;

public final class TransportRouterInterceptor implements Interceptor {
    private final NetworkTransport networkTransport;
    private final NetworkTransport subscriptionNetworkTransport;
    
    /**
     * Both transports are required; Intrinsics.h throws on null.
     */
    public TransportRouterInterceptor(
    		NetworkTransport networkTransport,
    		NetworkTransport subscriptionNetworkTransport
    	) {
        Intrinsics.h(networkTransport, "networkTransport");
        Intrinsics.h(subscriptionNetworkTransport, "subscriptionNetworkTransport");
        this.networkTransport = networkTransport;
        this.subscriptionNetworkTransport = subscriptionNetworkTransport;
    }
    
    @Override
    public Flow intercept(ApolloRequest request, Chain chain) {
        Intrinsics.h(request, "request");
        Intrinsics.h(chain, "chain");
        // Subscriptions go to the subscription transport and queries (x_2) to the regular one;
        // anything else throws with an empty message.
        if (request.g() instanceof Subscription) {
            return this.subscriptionNetworkTransport.execute(request);
        }
        // Subscription is tested first, so an operation that is both a Subscription and an x_2
        // goes to the subscription transport.
        if (!(request.g() instanceof x_2)) {
            throw new IllegalStateException("");
        }
        return this.networkTransport.execute(request);
    }
}
