/*
 * Collects Hilt view model cleared listeners on the main thread and calls each of them when
 * onCleared runs. After that, any further add is refused.
 */
package di.viewmodel;

import java.util.HashSet;
import java.util.Set;

import registry.Clearable;
import registry.ListenerRegistry;

import threading.MainThreadChecker;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Holds {@link ViewModelLifecycle.OnClearedListener}s and notifies them when cleared.
 *
 * <p>Listeners can no longer be added once cleared.
 */
public final class ClearedListenerRegistry implements ListenerRegistry, Clearable {
    /**
     * A set, so adding the same listener twice keeps a single entry; the order of notification is
     * not defined.
     */
    private final Set<ViewModelLifecycle.OnClearedListener> listeners = new HashSet<>();
    private boolean cleared = false;

    private void checkNotCleared() {
        if (cleared) {
            throw new IllegalStateException(
                "There was a race between the call to add/remove"
                        + " an OnClearedListener and onCleared(). This can happen when posting to the"
                        + " Main thread from a background thread, which is not supported."
            );
        }
    }

    @Override
    public void addListener(ViewModelLifecycle.OnClearedListener listener) {
        MainThreadChecker.assertMainThread();
        checkNotCleared();
        listeners.add(listener);
    }

    public void onCleared() {
        MainThreadChecker.assertMainThread();
        // Set before notifying, so a listener that tries to add another during the loop hits
        // checkNotCleared's exception instead of changing the set mid-iteration. The set is not
        // emptied, so a second onCleared call notifies the same listeners again.
        cleared = true;
        for (ViewModelLifecycle.OnClearedListener listener : listeners) {
            listener.onCleared();
        }
    }
}
