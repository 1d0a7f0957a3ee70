/*
 * Creates Android Keystore objects: an AES KeyGenerator and a loaded KeyStore. Checked provider
 * and load errors escape unwrapped through rethrow.
 */
package app.di;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;

public final class KeyStoreFactory {

	public final KeyGenerator createKeyGenerator() {
		try {
			return KeyGenerator.getInstance("AES", "AndroidKeyStore");
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	public final KeyStore createKeyStore() {
		try {
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			// A KeyStore must be loaded before use, and AndroidKeyStore takes a null parameter.
			keyStore.load(null);
			return keyStore;
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	// Rethrows checked exceptions unwrapped
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
