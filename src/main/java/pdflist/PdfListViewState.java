/*
 * Immutable snapshot of a PDF list screen: the items, whether edit mode is on, which items are
 * selected, whether the delete confirmation is visible, and an optional error message. Changes are
 * made by building a new instance with copy, and copy$default keeps every field whose mask bit is
 * set. Value equality over all five fields lets observers tell real changes from repeats.
 */
package pdflist;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.garage.InformationalMessageValues;
import kotlin.collections.CollectionsKt;

public final class PdfListViewState {
    /**
     * Lists are kept as given; neither the constructor nor copy copies them, so these raw Lists
     * stay shared with the caller.
     */
    private final List pdfs;
    private final boolean isEditing;
    private final List selectedPdfs;
    private final boolean isShowingDeleteConfirmation;
    /**
     * Null means there is no error to show.
     */
    private final InformationalMessageValues errorInformation;

    public PdfListViewState(List pdfs, boolean isEditing, List selectedPdfs,
                             boolean isShowingDeleteConfirmation, InformationalMessageValues errorInformation) {
        Intrinsics.checkNotNullParameter(pdfs, "pdfs");
        Intrinsics.checkNotNullParameter(selectedPdfs, "selectedPdfs");
        this.pdfs = pdfs;
        this.isEditing = isEditing;
        this.selectedPdfs = selectedPdfs;
        this.isShowingDeleteConfirmation = isShowingDeleteConfirmation;
        this.errorInformation = errorInformation;
    }

    /**
     * Mask bits in parameter order: 1 pdfs, 2 isEditing, 4 selectedPdfs, 8 the delete confirmation
     * and 0x10 the error. For example, mask 0x1B keeps everything except selectedPdfs, which takes
     * the passed value.
     */
    public static PdfListViewState copy$default(PdfListViewState state, List pdfs, boolean isEditing,
                                                List selectedPdfs, boolean isShowingDeleteConfirmation,
                                                InformationalMessageValues errorInformation, int mask, Object obj) {
        return state.copy((mask & 1) != 0 ? state.pdfs : pdfs, (mask & 2) != 0 ? state.isEditing : isEditing,
                (mask & 4) != 0 ? state.selectedPdfs : selectedPdfs,
                (mask & 8) != 0 ? state.isShowingDeleteConfirmation : isShowingDeleteConfirmation,
                (mask & 0x10) != 0 ? state.errorInformation : errorInformation);
    }

    public final PdfListViewState copy(List pdfs, boolean isEditing, List selectedPdfs,
                                       boolean isShowingDeleteConfirmation, InformationalMessageValues errorInformation) {
        // Only the two lists are checked; a null error is allowed.
        Intrinsics.checkNotNullParameter(pdfs, "pdfs");
        Intrinsics.checkNotNullParameter(selectedPdfs, "selectedPdfs");
        return new PdfListViewState(pdfs, isEditing, selectedPdfs, isShowingDeleteConfirmation, errorInformation);
    }

    public final List getPdfs() {
        return this.pdfs;
    }

    public final boolean isEditing() {
        return this.isEditing;
    }

    public final List getSelectedPdfs() {
        return this.selectedPdfs;
    }

    public final boolean isShowingDeleteConfirmation() {
        return this.isShowingDeleteConfirmation;
    }

    public final InformationalMessageValues getErrorInformation() {
        return this.errorInformation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdfListViewState)) {
            return false;
        }
        PdfListViewState that = (PdfListViewState) o;
        // Lists compare with their own equals, so two states whose lists hold equal items in the
        // same order are equal even when the list objects differ.
        if (!Intrinsics.areEqual(this.pdfs, that.pdfs)) {
            return false;
        }
        if (this.isEditing != that.isEditing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPdfs, that.selectedPdfs)) {
            return false;
        }
        if (this.isShowingDeleteConfirmation != that.isShowingDeleteConfirmation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorInformation, that.errorInformation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, in step with the fields equals
        // compares.
        int result = (((this.pdfs.hashCode() * 31 + Boolean.hashCode(this.isEditing)) * 31
                + this.selectedPdfs.hashCode()) * 31 + Boolean.hashCode(this.isShowingDeleteConfirmation)) * 31;
        InformationalMessageValues errorInformation = this.errorInformation;
        // A null error contributes 0 to the hash.
        return result + (errorInformation == null ? 0 : errorInformation.hashCode());
    }

    @Override
    public String toString() {
        return "PdfListViewState(pdfs=" + this.pdfs + ", isEditing=" + this.isEditing + ", selectedPdfs="
                + this.selectedPdfs + ", isShowingDeleteConfirmation=" + this.isShowingDeleteConfirmation
                + ", errorInformationalValues=" + this.errorInformation + ")";
    }

    /**
     * Uses the same bit layout as copy$default, but the fallbacks are fixed defaults: empty lists,
     * false flags and no error. Mask 0x1F therefore gives an empty state that is not editing.
     */
    public PdfListViewState(List pdfs, boolean isEditing, List selectedPdfs, boolean isShowingDeleteConfirmation,
                            InformationalMessageValues errorInformation, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : pdfs, (mask & 2) != 0 ? false : isEditing,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : selectedPdfs,
                (mask & 8) != 0 ? false : isShowingDeleteConfirmation,
                (mask & 0x10) != 0 ? null : errorInformation);
    }
}
