package pdflist;

/**
 * The same tag value as PdfRendererTags.logTag.
 */
public abstract class PdfViewerTags {
    public static String logTag = "jc.r0";
}
