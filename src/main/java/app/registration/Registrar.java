/*
 * Contract for registering a RegistrationListener with a Context and an Executor, and for
 * unregistering it again.
 */
package app.registration;

import android.content.Context;

import app.listeners.RegistrationListener;

import java.util.concurrent.Executor;

public interface Registrar {

    public void register(Context context, Executor uiExecutor, RegistrationListener listener);
    public void unregister(RegistrationListener listener);
}
