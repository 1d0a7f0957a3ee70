/*
 * Holds one public, static, mutable class-name string, set to the same value as
 * SplashTags.className.
 */
package app.manuals;

public abstract class SplashTagsFallback
{
	public static String className = "ed.k0";
}
