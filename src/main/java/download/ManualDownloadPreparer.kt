package download

import android.content.Context
import app.brands.VehicleFiles
import com.sysalio.driversguidecore.model.data.ManualMetadata

/** Readies the VIN's download-cache folder before the manual's zips are downloaded. */
object ManualDownloadPreparer {

    /**
     * Creates the VIN's cache folder. Unless [keepExisting], zips left by an earlier download
     * whose URL is in [metadata] are removed first.
     */
    fun prepare(context: Context, metadata: ManualMetadata, vin: String, keepExisting: Boolean) {
        VehicleFiles.instance.vinDir(vin, context)
        if (!keepExisting) {
            if (metadata.contentUrl != null) VehicleFiles.instance.contentZipFile(vin, context).delete()
            if (metadata.graphicsUrl != null) VehicleFiles.instance.graphicsZipFile(vin, context).delete()
        }
    }
}
