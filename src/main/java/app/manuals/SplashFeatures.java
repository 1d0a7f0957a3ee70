/*
 * Feature switch for the splash screen that always reports enabled.
 */
package app.manuals;

public abstract class SplashFeatures
{
	public static boolean isEnabled() {
		return true;
	}
}
