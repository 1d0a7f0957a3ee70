/*
 * Returns the dispatcher from Dispatchers.b() through one static getter.
 */
package app.flow.util;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherHolder {
    public static final CoroutineDispatcher getDefaultDispatcher() {
        return Dispatchers.b();
    }
}
