/*
 * Exposes one public static tag string; it is not final, so reassignable.
 */
package account;

public abstract class LogTags {
    public static String profileTag = "gc.j2";
}
