/*
 * An Apollo interceptor that short-circuits requests while offline. Instead of calling the chain,
 * it returns a one-element flow holding a built response whose exception is an
 * ApolloNetworkException caused by OfflineException.
 */
package network

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.OfflineException
import com.apollographql.apollo.network.NetworkMonitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Answers a request with an offline network error while the monitor reports no network; otherwise passes it on. */
class OfflineInterceptor(private val networkMonitor: NetworkMonitor?) : Interceptor {
    override fun intercept(request: ApolloRequest<*>, chain: Chain): Flow<*> {
        // A null monitor, or an isOnline value of true or null, lets the request through; only an
        // explicit false blocks it.
        if (networkMonitor != null && networkMonitor.isOnline.value == false) {
            return flowOf(
                ApolloResponse.Builder(request.operation, request.requestUuid)
                    .exception(ApolloNetworkException("The device is offline", OfflineException))
                    .build()
            )
        }
        return chain.proceed(request)
    }
}
