package app.garage

import animation.ContentDownloadValues

/** Garage back-stack key of the content download screen, holding what that screen downloads. */
data class DownloadNavKey(val values: ContentDownloadValues)
