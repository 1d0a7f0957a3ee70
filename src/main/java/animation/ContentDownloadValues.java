/*
 * Immutable holder for one content download request: the VIN, the selected manual metadata,
 * whether the UI resets on success, and the completion callback. ManualDownloader.deliverMetadata
 * builds one and passes it to the start-content-download callback. Equality, hashing and the
 * string form cover all four fields.
 */
package animation;

import com.sysalio.driversguidecore.model.data.ManualMetadata;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDownloadValues {
    private final String vin;
    private final ManualMetadata manualMetadata;
    private final boolean resetUiOnSuccess;
    /**
     * Holds the onFinishContentDownload callback from ManualSetupActions. Equality depends on this
     * function object's own equals, so two requests for the same VIN and metadata differ if their
     * callbacks do.
     */
    private final Function1 onDownloadComplete;

    public ContentDownloadValues(String vin, ManualMetadata manualMetadata, boolean resetUiOnSuccess, Function1 onDownloadComplete) {
        this.vin = vin;
        this.manualMetadata = manualMetadata;
        this.resetUiOnSuccess = resetUiOnSuccess;
        this.onDownloadComplete = onDownloadComplete;
    }

    public final ManualMetadata getManualMetadata() {
        return this.manualMetadata;
    }

    public final Function1 getOnDownloadComplete() {
        return this.onDownloadComplete;
    }

    public final boolean getResetUiOnSuccess() {
        return this.resetUiOnSuccess;
    }

    public final String getVin() {
        return this.vin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentDownloadValues)) {
            return false;
        }
        ContentDownloadValues contentDownloadValues = (ContentDownloadValues) obj;
        // Intrinsics.areEqual accepts nulls on either side, so equals tolerates null fields.
        if (!Intrinsics.areEqual(this.vin, contentDownloadValues.vin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manualMetadata, contentDownloadValues.manualMetadata)) {
            return false;
        }
        if (this.resetUiOnSuccess != contentDownloadValues.resetUiOnSuccess) {
            return false;
        }
        return Intrinsics.areEqual(this.onDownloadComplete, contentDownloadValues.onDownloadComplete);
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with the usual multiply-by-31 scheme. vin, manualMetadata
        // and onDownloadComplete are dereferenced directly here, so hashing needs all three to be
        // non-null.
        return (((((this.vin.hashCode() * 31) + this.manualMetadata.hashCode()) * 31) + Boolean.hashCode(this.resetUiOnSuccess)) * 31) + this.onDownloadComplete.hashCode();
    }

    @Override
    public String toString() {
        String str = this.vin;
        ManualMetadata manualMetadata = this.manualMetadata;
        return "ContentDownloadValues(vin=" + str + ", manualMetadata=" + manualMetadata + ", resetUiOnSuccess=" + this.resetUiOnSuccess + ", onDownloadComplete=" + this.onDownloadComplete + ")";
    }
}
