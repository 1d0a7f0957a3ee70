/*
 * Reports that the animation feature is on; isEnabled always returns true.
 */
package animation2;

public abstract class AnimationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
