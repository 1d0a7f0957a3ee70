/*
 * Feature switch whose enabled() check always returns true and holds no state.
 */
package pdflist;

public abstract class PdfCompatFlags {
    public static boolean enabled() {
        return true;
    }
}
