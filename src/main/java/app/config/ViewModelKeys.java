/*
 * Exposes one public, non-final static String field with a fixed initial value.
 */
package app.config;

public abstract class ViewModelKeys {
	public static String viewModelKey = "yb.w";
}
