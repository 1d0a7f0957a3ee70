/*
 * Feature switch whose isEnabled always returns true.
 */
package app.article;

public abstract class Flags {
    public static boolean isEnabled() {
        return true;
    }
}
