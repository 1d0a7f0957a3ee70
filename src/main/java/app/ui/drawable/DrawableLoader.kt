/*
 * Loads a drawable resource as a Compose ImageBitmap via an extension on ImageBitmap's companion;
 * resources that aren't BitmapDrawables, such as vectors, throw ClassCastException.
 */
package app.ui.drawable

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

abstract class DrawableLoader {
    companion object {
        @JvmStatic
        fun ImageBitmap.Companion.loadBitmap(resources: Resources, resId: Int): ImageBitmap {
            val drawable = resources.getDrawable(resId, null)
            return (drawable as BitmapDrawable).bitmap.asImageBitmap()
        }
    }
}
