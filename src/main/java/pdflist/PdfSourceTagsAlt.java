/*
 * Public static log tag; it is not final, so any code can reassign it.
 */
package pdflist;

public abstract class PdfSourceTagsAlt {
    public static String logTag = "jc.u";
}
