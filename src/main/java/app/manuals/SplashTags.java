/*
 * Holds one public, static, mutable class-name string.
 */
package app.manuals;

public abstract class SplashTags
{
	public static String className = "ed.k0";
}
