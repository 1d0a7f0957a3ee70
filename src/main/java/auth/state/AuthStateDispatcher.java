/*
 * Holds one Fetcher result together with its AuthCallback and, on dispatch, hands the unwrapped
 * success value or error to the callback. The nested factory is the implementation behind
 * AuthStateHandler.Factory.defaultFactory.
 */
package auth.state;

import result.Failure;
import result.Fetcher;
import result.Success;

import kotlin.NoWhenBranchMatchedException;

/**
 * Forwards the state to the callback:
 *   - Success → [AuthCallback.onDetached] with the success value.
 *   - Failure → [AuthCallback.onAttached] with the failure value.
 */
public final class AuthStateDispatcher implements AuthStateHandler {

	private final AuthCallback callback;
	private final Fetcher state;

	public static final class AuthStateDispatcherFactory implements AuthStateHandler.Factory {
		@Override
		public AuthStateHandler create(AuthCallback callback, Fetcher state) {
			return new AuthStateDispatcher(callback, state);
		}
	}

	public AuthStateDispatcher(AuthCallback callback, Fetcher state) {
		this.callback = callback;
		this.state = state;
	}

	@Override
	public void dispatch() {
		if (state instanceof Success) {
			callback.onDetached(((Success) state).getValue());
		} else if (state instanceof Failure) {
			callback.onAttached(((Failure) state).getError());
		} else {
			// Any other state, null included, throws here, so a new Fetcher subtype needs its own
			// branch.
			throw new NoWhenBranchMatchedException();
		}
	}
}
