/*
 * Immutable pair of a string identifier and a PdfItemUiState, with value equality, hashing and a
 * copy helper in the style of a Kotlin data class.
 */
package pdflist;

import kotlin.jvm.internal.Intrinsics;

import pdf.viewer.PdfItemUiState;

public final class PdfItem {
    private final String identifier;
    private final PdfItemUiState uiState;

    public PdfItem(String identifier, PdfItemUiState uiState) {
        this.identifier = identifier;
        this.uiState = uiState;
    }

    // Bits of mask select which arguments fall back to this item's current values
    public static PdfItem copy$default(PdfItem item, String identifier, PdfItemUiState uiState, int mask, Object unused) {
        // With mask 1, the item's identifier is kept and the new uiState is used. With mask 2,
        // uiState is kept and the new identifier is used. With mask 3, the result is a copy equal
        // to item. The trailing Object parameter is ignored.
        return item.copy((mask & 1) != 0 ? item.identifier : identifier, (mask & 2) != 0 ? item.uiState : uiState);
    }

    public final PdfItem copy(String identifier, PdfItemUiState uiState) {
        return new PdfItem(identifier, uiState);
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final PdfItemUiState getUiState() {
        return uiState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfItem)) {
            return false;
        }
        PdfItem otherItem = (PdfItem) other;
        if (!Intrinsics.areEqual(identifier, otherItem.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(uiState, otherItem.uiState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as identifier*31 + uiState, so items that are equal under
        // equals hash alike.
        return identifier.hashCode() * 31 + uiState.hashCode();
    }

    @Override
    public String toString() {
        return "PdfItem(identifier=" + identifier + ", uiState=" + uiState + ")";
    }
}
