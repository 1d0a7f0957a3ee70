/*
 * Stores a picture search card as an ORMLite table row that links to a Manual and owns an eagerly
 * loaded collection of hotspots. Hotspots enter through addHotspot, which keeps one only when
 * isInHotspotZone accepts it against those already held. Reading hotspots turns the stored
 * collection into a list in place. enabledHotspots filters that list, and visibleHotspots filters
 * enabledHotspots again. The stored title id is matched by substring to classify the card's view.
 */
package com.sysalio.driversguidecore.model.data

import android.text.TextUtils

import androidx.annotation.Keep

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable

import hotspot.isInHotspotZone

import java.io.Serializable

@DatabaseTable
class PictureSearchEntry : Serializable {

    /**
     * Primary key.
     */
    @Keep
    @DatabaseField(generatedId = true)
    private var mId: Int = 0

    /**
     * Reference to the [Manual] object.
     */
    @DatabaseField(foreign = true, columnName = "mManual_id")
    var manual: Manual? = null
        /**
         * Only the secondary constructor or ORMLite sets the manual.
         */
        private set

    @DatabaseField(columnName = "mTargetSource")
    var targetSource: String? = null
        private set

    @DatabaseField(columnName = "mName")
    var name: String? = null

    /**
     * Imagepath.
     */
    @DatabaseField(columnName = "mImagePath")
    var imagePath: String? = null

    /**
     * Image height.
     */
    @DatabaseField(columnName = "mImageHeight")
    var imageHeight: Float = 0f

    /**
     * Image width.
     */
    @DatabaseField(columnName = "mImageWidth")
    var imageWidth: Float = 0f

    /**
     * Read only by the view checks below and written through setTitleId.
     */
    @DatabaseField(columnName = "mTitleId")
    private var titleId: String? = null

    /**
     * Collection of hotspots belonging to this picture search card.
     */
    @ForeignCollectionField(eager = true)
    private var mHotspots: MutableCollection<PictureSearchHotspot>? = null

    /**
     * No-argument constructor used by ORMLite.
     */
    @Keep
    constructor()

    /**
     * Starts with an empty hotspot list, so addHotspot and hotspots work on a card that was never
     * loaded from the database.
     */
    constructor(manual: Manual?, targetSource: String?) {
        this.manual = manual
        this.targetSource = targetSource
        mHotspots = ArrayList()
    }

    /**
     * Add hotspot to the picture search card.
     *
     * @param pictureSearchHotspot The [PictureSearchHotspot].
     */
    fun addHotspot(pictureSearchHotspot: PictureSearchHotspot) {
        if (mHotspots == null) {
            mHotspots = ArrayList()
        }
        val current = mHotspots
        // A hotspot that isInHotspotZone rejects is dropped without notice, so the caller cannot
        // tell whether it was stored.
        if (current != null && isInHotspotZone(current, pictureSearchHotspot)) {
            mHotspots?.add(pictureSearchHotspot)
        }
    }

    fun isExteriorFrontView(): Boolean {
        // This is a substring test, so a title id such as "a_gfx__exterior__front__view_b" also
        // counts as a front view. A null or empty id returns false.
        return titleId != null && !TextUtils.isEmpty(titleId) && titleId?.contains(FRONT_EYE_VIEW)!!
    }

    fun isExteriorRearView(): Boolean {
        return titleId != null && !TextUtils.isEmpty(titleId) && titleId?.contains(REAR_EYE_VIEW)!!
    }

    fun isInteriorPanoramicView(): Boolean {
        return titleId != null && !TextUtils.isEmpty(titleId) && titleId?.contains(
            PANORAMIC_EYE_VIEW
        )!!
    }

    fun setTitleId(titleId: String?) {
        this.titleId = titleId
    }

    /**
     * Get the hotspots of the [PictureSearchEntry], converting the stored collection to a list if needed.
     */
    val hotspots: List<PictureSearchHotspot>
        get() {

            // A collection that is not a List is replaced by an ArrayList copy, and null becomes
            // an empty list. Later reads and additions then use this same list.
            if (mHotspots !is List<*>) {
                mHotspots = ArrayList(mHotspots ?: ArrayList())
            }

            return mHotspots as List<PictureSearchHotspot>
        }

    /**
     * Get list of enabled hotspots.
     *
     * @return List of hotspots.
     */
    val enabledHotspots: List<PictureSearchHotspot>
        get() {
            val pictureSearchHotspots = arrayListOf<PictureSearchHotspot>()
            for (hotspot in hotspots) {
                // Hotspots for which hasPanoramicView() is true are left out.
                if (!hotspot.hasPanoramicView()) {
                    pictureSearchHotspots.add(hotspot)
                }
            }
            return pictureSearchHotspots
        }

    /**
     * Get list of visible hotspots.
     *
     * @return List of hotspots.
     */
    val visibleHotspots: List<PictureSearchHotspot>
        get() {
            val pictureSearchHotspots = arrayListOf<PictureSearchHotspot>()
            // Starts from enabledHotspots, so every visible hotspot is also enabled.
            for (hotspot in enabledHotspots) {
                if (!hotspot.hideFromSmartview) {
                    pictureSearchHotspots.add(hotspot)
                }
            }
            return pictureSearchHotspots
        }

    companion object {
        private const val REAR_EYE_VIEW = "gfx__exterior__rear__view"
        private const val FRONT_EYE_VIEW = "gfx__exterior__front__view"
        private const val PANORAMIC_EYE_VIEW = "gfx__interior__panoramic__view"
    }
}
