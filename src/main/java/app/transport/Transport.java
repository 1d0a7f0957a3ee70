/*
 * Message channel that sends strings, registers a listener, closes, and suspends to receive.
 */
package app.transport;

import kotlin.coroutines.Continuation;

import messaging.Listener;

public interface Transport {
    void send(String str);

    void setListener(Listener listener);

    void close();

    Object receive(Continuation continuation);
}
