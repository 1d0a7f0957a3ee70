package auth.state;

import result.Fetcher;

/**
 * Forwards a state to an AuthCallback.
 */
public interface AuthStateHandler {
	/**
	 * Dispatches the state to the callback.
	 */
	void dispatch();

	interface Factory {
		AuthStateHandler create(AuthCallback callback, Fetcher state);

		FactoryHolder companion = FactoryHolder.instance;

		Factory defaultFactory = new AuthStateDispatcher.AuthStateDispatcherFactory();

		final class FactoryHolder {
			static final FactoryHolder instance = new FactoryHolder();

			private FactoryHolder() {}
		}
	}
}
