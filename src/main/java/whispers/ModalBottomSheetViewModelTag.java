/*
 * Exposes a public, non-final static TAG that starts with the same string as
 * ModalBottomSheetViewModelLogTag.TAG.
 */
package whispers;

public abstract class ModalBottomSheetViewModelTag {
    public static String TAG = "oc.o";
}
