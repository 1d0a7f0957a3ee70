// Opens the Whispers owners' app, or its store page when the app is not installed.
package app.whispers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object WhispersLauncher {
    /** Application id of the Whispers app. */
    private const val WHISPERS_PACKAGE = "com.rollsroyce.whispers"

    fun open(context: Context) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(WHISPERS_PACKAGE)
        val intent = launchIntent
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$WHISPERS_PACKAGE"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$WHISPERS_PACKAGE"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
