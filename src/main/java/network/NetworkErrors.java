/*
 * Creates the offline interceptor and classifies Apollo exceptions. isNetworkError is true only
 * for ApolloNetworkException and its subclasses. OFFLINE_ERROR is one shared
 * ApolloNetworkException whose cause is OfflineException.INSTANCE.
 */
package network;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.OfflineException;

public abstract class NetworkErrors {
    private static final ApolloNetworkException OFFLINE_ERROR = new ApolloNetworkException("The device is offline", OfflineException.INSTANCE);
    
    public static final Interceptor createOfflineInterceptor() {
        return new OfflineInterceptor(null);
    }
    
    public static final boolean isNetworkError(ApolloException $this$isNetworkError) {
        return isNetworkException($this$isNetworkError);
    }
    
    private static final boolean isNetworkException(ApolloException $this$isNetworkException) {
        return ($this$isNetworkException instanceof ApolloNetworkException);
    }
}
