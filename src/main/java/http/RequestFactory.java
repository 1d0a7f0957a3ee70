/*
 * Declares the single step that turns an ApolloRequest into this package's Request.
 */
package http;

import com.apollographql.apollo.api.ApolloRequest;

public interface RequestFactory {
    public Request createRequest(ApolloRequest apolloRequest);
}
