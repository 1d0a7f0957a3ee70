package app.image

import android.content.Context
import android.graphics.Bitmap
import ba.c_2
import ba.f_2
import ba.h_2
import ba.q_2
import r9.a_2
import r9.s_2
import si.Dispatchers
import si.withContext
import java.io.File

suspend fun s_2.loadBitmap(context: Context, file: File, width: Int? = null, height: Int? = null): Bitmap? {
    // The existence and size checks touch the disk, so they run on the IO dispatcher; a missing or
    // empty file returns null.
    val hasFile = withContext(Dispatchers.IO) { file.exists() && file.length() > 0L }
    if (!hasFile) return null

    val requestBuilder = h_2.a(f_2.a_2(context).c(file), false).g(c_2.DISABLED).e(c_2.DISABLED)
    // The size applies only when both dimensions are given; a lone width or height is ignored.
    if (width != null && height != null) {
        requestBuilder.j(width, height)
        requestBuilder.h(ca.c_2.INEXACT)
    }

    val request = requestBuilder.a()
    val result = d(request) as? q_2 ?: return null
    return (result.c() as? a_2)?.f()
}
