package app.brands

import com.mini.driversguide.china.R

/** Maps a vehicle model code to the drawable resource named after it (0 when there is none). */
object ModelTypeResolver {
    fun resolveModelType(codeModel: String): Int {
        if (codeModel.isBlank()) return 0
        val name = "model_" + codeModel.trim().lowercase().replace(Regex("[^a-z0-9_]"), "_")
        return try {
            R.drawable::class.java.getField(name).getInt(null)
        } catch (e: ReflectiveOperationException) {
            0
        }
    }
}
