package app.brands

import android.content.Context
import com.sysalio.driversguidecore.model.data.Animation
import com.sysalio.driversguidecore.model.data.AnimationItem
import java.io.File

/** Maps animations to their download records and to the video URI to play. */
object AnimationPathResolver {

    /** Download record for an animation; its note is the file name, the last segment of the video URL. */
    fun buildAnimationRecord(animation: Animation): AnimationItem {
        val record = AnimationItem(animation)
        record.note = record.key?.substringAfterLast('/') ?: ""
        return record
    }

    /**
     * The downloaded video file when it exists (videoPath is stored relative to the VIN folder),
     * otherwise the remote video URL; null when neither is known.
     */
    fun resolveVideoUri(context: Context, animation: Animation): String? {
        val videoPath = animation.videoPath
        val manual = animation.manual
        if (!videoPath.isNullOrEmpty() && manual != null) {
            val file = File(VehicleFiles.appVinFile(context, manual.vin), videoPath)
            if (file.exists()) return VehicleFiles.toFileUri(file.absolutePath)
        }
        return animation.videoName
    }
}
