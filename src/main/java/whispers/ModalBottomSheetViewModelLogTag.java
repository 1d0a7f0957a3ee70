/*
 * Exposes one public, non-final static string field named TAG.
 */
package whispers;

public abstract class ModalBottomSheetViewModelLogTag {
    public static String TAG = "oc.o";
}
