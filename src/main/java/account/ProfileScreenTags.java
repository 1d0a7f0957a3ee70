/*
 * Exposes one public static tag string; it is not final, so reassignable.
 */
package account;

public abstract class ProfileScreenTags {
    public static String screenTag = "gc.t0";
}
