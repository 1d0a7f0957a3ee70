/*
 * Immutable snapshot of one PDF item's title, downloading flag and PdfItemState. Value equality
 * matters because a StateFlow does not emit a new value equal to its current one. copy$default and
 * the second constructor fill omitted arguments from a bit mask: bit 1 for title, bit 2 for
 * isDownloading, bit 4 for itemState.
 */
package pdf.viewer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PdfItemUiState {
    private final PdfItemState itemState;
    private final String title;
    private final boolean isDownloading;

    public PdfItemUiState(String title, boolean isDownloading, PdfItemState itemState) {
        Intrinsics.h(title, "title");
        Intrinsics.h(itemState, "itemState");
        this.title = title;
        this.isDownloading = isDownloading;
        this.itemState = itemState;
    }

    /**
     * Each set bit keeps the current field instead of the argument. For example, mask 5 keeps the
     * title and itemState and takes the flag from the caller, while mask 3 replaces only
     * itemState.
     */
    public static PdfItemUiState copy$default(PdfItemUiState pdfItemUiState, String str, boolean z, PdfItemState pdfItemState, int i, Object obj) {
        if ((i & 1) != 0) {
            str = pdfItemUiState.title;
        }
        if ((i & 2) != 0) {
            z = pdfItemUiState.isDownloading;
        }
        if ((i & 4) != 0) {
            pdfItemState = pdfItemUiState.itemState;
        }
        return pdfItemUiState.copy(str, z, pdfItemState);
    }

    public final PdfItemUiState copy(String title, boolean isDownloading, PdfItemState itemState) {
        Intrinsics.h(title, "title");
        Intrinsics.h(itemState, "itemState");
        return new PdfItemUiState(title, isDownloading, itemState);
    }

    public final PdfItemState getItemState() {
        return this.itemState;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfItemUiState)) {
            return false;
        }
        PdfItemUiState pdfItemUiState = (PdfItemUiState) obj;
        if (!Intrinsics.c(this.title, pdfItemUiState.title) || this.isDownloading != pdfItemUiState.isDownloading || !Intrinsics.c(this.itemState, pdfItemUiState.itemState)) {
            return false;
        }
        return true;
    }

    /**
     * An empty title with false gives ("".hashCode()*31 + 1237)*31 + itemState hash, which is
     * 38347 plus that hash.
     */
    public int hashCode() {
        return (((this.title.hashCode() * 31) + Boolean.hashCode(this.isDownloading)) * 31) + this.itemState.hashCode();
    }

    public String toString() {
        return "PdfItemUiState(title=" + this.title + ", isDownloading=" + this.isDownloading + ", itemState=" + this.itemState + ")";
    }

    public PdfItemUiState(String str, boolean z, PdfItemState pdfItemState, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The same bits select defaults instead of current values: "" for title, false, and
        // ReadyItemState. Mask 7, as used by the view model, yields all three.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? PdfItemState.ReadyItemState.INSTANCE : pdfItemState);
    }
}
