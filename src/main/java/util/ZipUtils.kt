package util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

/** Extracts zip archives into a folder, optionally reporting progress per entry. */
object ZipUtils {

    /**
     * Extracts [zipFile] into [targetFolder]. After each entry [progressCallback] gets
     * ([workProgress], 1 / entry count), so a whole archive adds up to [workProgress].
     */
    @Throws(IOException::class)
    fun unzipWithProgress(
        zipFile: File,
        targetFolder: File,
        workProgress: Float,
        progressCallback: (Float, Float) -> Unit
    ) {
        val entryCount = ZipFile(zipFile).use { it.size() }
        val increment = if (entryCount > 0) 1f / entryCount else 0f
        extract(FileInputStream(zipFile), targetFolder) { progressCallback(workProgress, increment) }
    }

    /** Extracts the zip read from [inputStream] into [targetFolder] and closes the stream. */
    @Throws(IOException::class)
    fun unzip(inputStream: InputStream, targetFolder: File) {
        extract(inputStream, targetFolder) { }
    }

    private fun extract(inputStream: InputStream, targetFolder: File, onEntry: () -> Unit) {
        val base = targetFolder.canonicalFile
        ZipInputStream(inputStream.buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(base, entry.name).canonicalFile
                // Entries whose names resolve outside the target folder (zip slip) are refused.
                if (!target.toPath().startsWith(base.toPath())) {
                    throw IOException("Zip entry outside target folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
                onEntry()
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
