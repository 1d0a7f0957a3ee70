/*
 * isEnabled returns true on every call, reading no state or input.
 */
package app.rentanix;

public abstract class DemoFlags {
    public static boolean isEnabled() {
        return true;
    }
}
