/*
 * Exposes one public static tag string; it is not final, so reassignable.
 */
package account;

public abstract class DeleteScreenTags {
    public static String deleteTag = "gc.t0";
}
