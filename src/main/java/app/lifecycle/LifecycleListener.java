/*
 * Receives attach, detach and change callbacks for an Owner; every method defaults to a no-op.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import app.owners.Owner;

public interface LifecycleListener {

    default void onAttached(@NonNull Owner owner) {};
    default void onDetached(@NonNull Owner owner) {};
    default void onChanged(@NonNull Owner owner) {};

}
