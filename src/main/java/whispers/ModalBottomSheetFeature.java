/*
 * isEnabled always returns true, so callers never see the feature off.
 */
package whispers;

public abstract class ModalBottomSheetFeature {
    public static boolean isEnabled() {
        return true;
    }
}
