/*
 * Holds a log tag in a public, non-final static field that any code can reassign.
 */
package manualsetup;

public abstract class LogTags {
   public static String tag = "zc.d1";
}
