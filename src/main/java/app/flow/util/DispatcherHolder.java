package app.flow.util;

import si.Dispatchers;
import si.CoroutineDispatcher;

public abstract class DispatcherHolder {
    public static final CoroutineDispatcher getDefaultDispatcher() {
        // Each call fetches the dispatcher again; nothing is cached here.
        return Dispatchers.b();
    }
}
