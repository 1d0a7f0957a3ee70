/*
 * Immutable snapshot of the garage screen's UI state: editing and download flags, the vehicle
 * number of the last finished download, and up to three dialog value holders plus a holder of
 * melbevia values. Every reference field may be null, and null there means the item is absent.
 * Changes are made by building a new instance, either through copy with all eight values or
 * through copyWithDefaults, which takes a bit mask that selects which values to keep from the
 * current state. Equality and hashing cover all eight fields, so two snapshots with equal contents
 * are interchangeable.
 */
package app.garage;

public final class GarageScreenState {

    private final boolean isEditing;
    private final app.garage.DeleteConfirmationValues deleteConfirmationValues;
    private final app.garage.InformationalMessageValues informationalMessageValues;
    private final app.garage.ActionConfirmationValues actionConfirmationValues;
    /**
     * Set by both constructors and copied by copy and copyWithDefaults; toString, hashCode and
     * equals read it, and no getter returns it.
     */
    private final boolean showMappedVehicleInfo;
    private final boolean isDownloadingMetadata;
    /**
     * Null means no finished download is recorded; equals compares it with a null-tolerant check.
     */
    private final java.lang.String lastCompletedDownloadVin;
    private final melbevia.MelbeViaValues melbeViaValues;

    public GarageScreenState(
            final boolean isEditing,
            final app.garage.DeleteConfirmationValues deleteConfirmationValues,
            final app.garage.InformationalMessageValues informationalMessageValues,
            final app.garage.ActionConfirmationValues actionConfirmationValues,
            final boolean showMappedVehicleInfo,
            final boolean isDownloadingMetadata,
            final java.lang.String lastCompletedDownloadVin,
            final melbevia.MelbeViaValues melbeViaValues
    ) {
        // Unlike the dialog value holders, no argument is checked for null here, which is how an
        // absent dialog or value is represented.
        super();
        this.isEditing = isEditing;
        this.deleteConfirmationValues = deleteConfirmationValues;
        this.informationalMessageValues = informationalMessageValues;
        this.actionConfirmationValues = actionConfirmationValues;
        this.showMappedVehicleInfo = showMappedVehicleInfo;
        this.isDownloadingMetadata = isDownloadingMetadata;
        this.lastCompletedDownloadVin = lastCompletedDownloadVin;
        this.melbeViaValues = melbeViaValues;
    }

    /**
     * Default-argument constructor. Each set bit replaces its argument with the default, in
     * parameter order: 1 isEditing, 2 deleteConfirmationValues, 4 informationalMessageValues, 8
     * actionConfirmationValues, 16 showMappedVehicleInfo, 32 isDownloadingMetadata, 64
     * lastCompletedDownloadVin, 128 melbeViaValues. Booleans default to false and
     * references to null. For example, mask 255 gives the all-default state whatever is passed.
     */
    public GarageScreenState(
            final boolean isEditing,
            final app.garage.DeleteConfirmationValues deleteConfirmationValues,
            final app.garage.InformationalMessageValues informationalMessageValues,
            final app.garage.ActionConfirmationValues actionConfirmationValues,
            final boolean showMappedVehicleInfo,
            final boolean isDownloadingMetadata,
            final java.lang.String lastCompletedDownloadVin,
            final melbevia.MelbeViaValues melbeViaValues,
            final int mask,
            final kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker
    ) {
        // The marker argument is ignored and mask bits above 128 have no effect; for example, mask
        // 6 clears the delete and informational dialogs and keeps the other six arguments.
        this(
                (mask & 1) != 0 ? false : isEditing,
                (mask & 2) != 0 ? null : deleteConfirmationValues,
                (mask & 4) != 0 ? null : informationalMessageValues,
                (mask & 8) != 0 ? null : actionConfirmationValues,
                (mask & 16) != 0 ? false : showMappedVehicleInfo,
                (mask & 32) != 0 ? false : isDownloadingMetadata,
                (mask & 64) != 0 ? null : lastCompletedDownloadVin,
                (mask & 128) != 0 ? null : melbeViaValues
        );
    }

    public final boolean isEditing() {
        return this.isEditing;
    }

    public final app.garage.DeleteConfirmationValues getDeleteConfirmationValues() {
        return this.deleteConfirmationValues;
    }

    public final app.garage.InformationalMessageValues getInformationalMessageValues() {
        return this.informationalMessageValues;
    }

    public final app.garage.ActionConfirmationValues getActionConfirmationValues() {
        return this.actionConfirmationValues;
    }

    public final boolean isDownloadingMetadata() {
        return this.isDownloadingMetadata;
    }

    public final java.lang.String getLastCompletedDownloadVin() {
        return this.lastCompletedDownloadVin;
    }

    public final melbevia.MelbeViaValues getMelbeViaValues() {
        return this.melbeViaValues;
    }

    /**
     * Takes all eight values explicitly and returns a fresh instance, leaving this one unchanged.
     */
    public final app.garage.GarageScreenState copy(
            final boolean isEditing,
            final app.garage.DeleteConfirmationValues deleteConfirmationValues,
            final app.garage.InformationalMessageValues informationalMessageValues,
            final app.garage.ActionConfirmationValues actionConfirmationValues,
            final boolean showMappedVehicleInfo,
            final boolean isDownloadingMetadata,
            final java.lang.String lastCompletedDownloadVin,
            final melbevia.MelbeViaValues melbeViaValues
    ) {
        return new app.garage.GarageScreenState(
                isEditing,
                deleteConfirmationValues,
                informationalMessageValues,
                actionConfirmationValues,
                showMappedVehicleInfo,
                isDownloadingMetadata,
                lastCompletedDownloadVin,
                melbeViaValues
        );
    }

    /**
     * A set mask bit keeps the field from $this and a clear bit takes the argument, using the same
     * bit order as the default constructor; the last parameter is ignored.
     */
    public static app.garage.GarageScreenState copyWithDefaults(
            final app.garage.GarageScreenState $this,
            final boolean isEditing,
            final app.garage.DeleteConfirmationValues deleteConfirmationValues,
            final app.garage.InformationalMessageValues informationalMessageValues,
            final app.garage.ActionConfirmationValues actionConfirmationValues,
            final boolean showMappedVehicleInfo,
            final boolean isDownloadingMetadata,
            final java.lang.String lastCompletedDownloadVin,
            final melbevia.MelbeViaValues melbeViaValues,
            final int mask,
            final java.lang.Object object
    ) {
        // For example, mask 254 keeps everything from $this except isEditing, which comes from the
        // argument, so copyWithDefaults(s, true, null, null, null, false, false, null, null, 254,
        // null) switches only editing on.
        return $this.copy(
                (mask & 1) != 0 ? $this.isEditing : isEditing,
                (mask & 2) != 0 ? $this.deleteConfirmationValues : deleteConfirmationValues,
                (mask & 4) != 0 ? $this.informationalMessageValues : informationalMessageValues,
                (mask & 8) != 0 ? $this.actionConfirmationValues : actionConfirmationValues,
                (mask & 16) != 0 ? $this.showMappedVehicleInfo : showMappedVehicleInfo,
                (mask & 32) != 0 ? $this.isDownloadingMetadata : isDownloadingMetadata,
                (mask & 64) != 0 ? $this.lastCompletedDownloadVin : lastCompletedDownloadVin,
                (mask & 128) != 0 ? $this.melbeViaValues : melbeViaValues
        );
    }

    public java.lang.String toString() {
        boolean isEditing = this.isEditing;
        app.garage.DeleteConfirmationValues deleteConfirmationValues = this.deleteConfirmationValues;
        app.garage.InformationalMessageValues downloadingMetadata = this.informationalMessageValues;
        app.garage.ActionConfirmationValues dialog = this.actionConfirmationValues;
        boolean showMappedVehicleInfo = this.showMappedVehicleInfo;
        boolean isDownloadingMetadata = this.isDownloadingMetadata;
        java.lang.String lastCompleteDownload = this.lastCompletedDownloadVin;
        melbevia.MelbeViaValues localeOptions = this.melbeViaValues;
        // Lists all eight fields in declaration order under their field names, with null
        // references shown as "null".
        return ((((("GarageScreenState(isEditing=" + isEditing + ", deleteConfirmationValues=" + deleteConfirmationValues + ", informationalMessageValues=" + downloadingMetadata + ", actionConfirmationValues=" + dialog + ", showMappedVehicleInfo=" + showMappedVehicleInfo + ", isDownloadingMetadata=" + isDownloadingMetadata) + ", lastCompletedDownloadVin=" + lastCompleteDownload) + ", melbeViaValues=" + localeOptions) + ")"));
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; each later field multiplies the
        // running value by 31, letting int overflow wrap, and null references add 0.
        int $result = java.lang.Boolean.hashCode(this.isEditing);
        $result = $result * 31 + (this.deleteConfirmationValues == null ? 0 : this.deleteConfirmationValues.hashCode());
        $result = $result * 31 + (this.informationalMessageValues == null ? 0 : this.informationalMessageValues.hashCode());
        $result = $result * 31 + (this.actionConfirmationValues == null ? 0 : this.actionConfirmationValues.hashCode());
        $result = $result * 31 + java.lang.Boolean.hashCode(this.showMappedVehicleInfo);
        $result = $result * 31 + java.lang.Boolean.hashCode(this.isDownloadingMetadata);
        $result = $result * 31 + (this.lastCompletedDownloadVin == null ? 0 : this.lastCompletedDownloadVin.hashCode());
        $result = $result * 31 + (this.melbeViaValues == null ? 0 : this.melbeViaValues.hashCode());
        return $result;
    }

    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof app.garage.GarageScreenState)) {
            return false;
        }
        app.garage.GarageScreenState marker = (app.garage.GarageScreenState) object;
        // Fields are compared in declaration order and the first mismatch returns false;
        // primitives use != and references use the null-tolerant Intrinsics.areEqual.
        if (this.isEditing != marker.isEditing) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deleteConfirmationValues, marker.deleteConfirmationValues)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.informationalMessageValues, marker.informationalMessageValues)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionConfirmationValues, marker.actionConfirmationValues)) {
            return false;
        }
        if (this.showMappedVehicleInfo != marker.showMappedVehicleInfo) {
            return false;
        }
        if (this.isDownloadingMetadata != marker.isDownloadingMetadata) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastCompletedDownloadVin, marker.lastCompletedDownloadVin)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.melbeViaValues, marker.melbeViaValues)) {
            return false;
        }
        return true;
    }
}
