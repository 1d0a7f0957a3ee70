/*
 * Holds one mutable static string, configTag, used as a configuration tag.
 */
package app.config;

public abstract class ConfigKeys {
    public static String configTag = "yb.w";
}
