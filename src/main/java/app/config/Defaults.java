/*
 * Holds one static helper that always returns the constant true.
 */
package app.config;

public abstract class Defaults {

	public static boolean alwaysTrue() {
		return true;
	}
}
