/*
 * Holds two startup helpers for stored manuals. setImagePadding reads two padding integers from
 * resources and passes them with the manuals to VehicleImageCache for preloading. migrateToCosy
 * loads the current manuals and hands them to CosyMigrator only when a completion flag in a
 * private SharedPreferences file is false. This code only reads that flag and never writes it.
 */
package app.brand

import account2.ManualMetadataRepository
import account3.AccountManager
import android.content.Context
import animation.CosyMigrator
import app.image.VehicleImageCache
import app.storage.ManualStore as ManualRepository
import com.sysalio.driversguidecore.model.data.Manual
import com.mini.driversguide.china.R

object ManualMigration {
    fun setImagePadding(context: Context, manualsInApp: List<Manual>) {
        val left =
            context.resources.getInteger(R.integer.cosy_image_horizontal_padding)
        val top =
            context.resources.getInteger(R.integer.cosy_image_vertical_padding)
        VehicleImageCache.preloadManuals(manualsInApp, context, left, top)
    }

    fun migrateToCosy(
        manualStore: ManualRepository,
        metadataDownloader: ManualMetadataRepository,
        accountManager: AccountManager,
        context: Context
    ) {
        // blockingGet blocks the calling thread; the manuals are loaded before the flag is
        // checked, so this read happens even when migration is already done.
        val manuals = manualStore.getCurrentManualSingle().blockingGet() as List<Manual>
        val cosyPrefs =
            context.getSharedPreferences("COSY MIGRATION PREFS", 0)
        val migrated =
            cosyPrefs.getBoolean("COSY MIGRATION COMPLETE", false)

        if (!migrated) {
            CosyMigrator.INSTANCE.migrateManuals(
                context.applicationContext,
                manuals,
                metadataDownloader,
                manualStore,
                accountManager
            )
        }
    }
}
