/*
 * Suspending request that takes a string and a list and returns its result asynchronously.
 */
package app.transport;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface Requester {
    Object request(String str, List list, Continuation continuation);
}
