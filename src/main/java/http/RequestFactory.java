package http;

import ha.ApolloRequest;

public interface RequestFactory {
    /**
     * Builds the HTTP Request for one ApolloRequest.
     */
    public Request createRequest(ApolloRequest apolloRequest);
}
