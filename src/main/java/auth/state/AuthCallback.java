package auth.state;

import app.lifecycle.LifecycleListener;

/**
 * Receives the states forwarded by an AuthStateHandler.
 */
public interface AuthCallback extends LifecycleListener {
}
