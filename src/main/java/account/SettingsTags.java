/*
 * Exposes one public static tag string; it is not final, so reassignable.
 */
package account;

public abstract class SettingsTags {
    public static String settingsTag = "gc.j2";
}
