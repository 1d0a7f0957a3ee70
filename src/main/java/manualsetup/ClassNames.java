/*
 * Holds one public mutable static class-name string readable across the package.
 */
package manualsetup;

public abstract class ClassNames {
    public static String className = "zc.d1";
}
