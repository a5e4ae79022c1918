/*
 * Stores bitmaps as WEBP files under the app cache directory, one file per key, named by the MD5
 * hex of the key, and treats files older than 24 hours as expired. put writes only when no file
 * exists yet, get decodes whatever file is there, and clear deletes expired files. get does not
 * check age, so expiry only takes effect when clear runs.
 */
package app.imagecache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.device2.md5Hex
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Path
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * Subdirectory of the app cache directory; CacheDirectoryFilter accepts any name that contains
 * this text.
 */
internal const val CACHE_DIR = "image_cache"

private const val TAG = "CacheImageDisk"

class DiskImageCache(
    private val context: Context
) : BitmapCache {

    companion object {
        private val maxAgeMillis: Long = TimeUnit.HOURS.toMillis(24L)

        private fun deleteIfExpired(file: File) {
            // Age counts from the file's last-modified time, so a file modified at time T is
            // deleted by the first clear after T plus 86,400,000 ms.
            val deleted = System.currentTimeMillis() > file.lastModified() + maxAgeMillis

            if (deleted) {
                val deleteResult: Boolean = file.delete()
                Log.d(TAG, "Deletion of ${file.name}, result: $deleteResult")
            }
        }
    }

    override fun put(
        key: String,
        bitmap: Bitmap
    ) {
        try {
            // Hashing gives a fixed-length file name whatever characters the key holds, and put
            // and get must build this path the same way to find the same file.
            val path: Path = Paths.get(context.cacheDir.absolutePath, CACHE_DIR, key.md5Hex())
            val file = File(path.toString())

            //Do not allow duplicates
            if (file.exists()) {
                return
            }

            if (file.parentFile?.exists() != true) {
                file.parentFile?.mkdirs()
            }

            file.createNewFile()
            val timestamp = System.currentTimeMillis()
            Log.d(TAG, "Added to cache: $key, timestamp: $timestamp")
            file.setLastModified(timestamp)
            val written = try {
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 70, out).also { out.flush() }
                }
            } catch (e: Exception) {
                file.delete()
                throw e
            }
            // compress returns false when the bitmap cannot be encoded, and the file is then
            // removed so the key does not look cached.
            if (!written) {
                file.delete()
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed; a partly written file is removed so later puts
            // for this key can store it again.
            Log.e(TAG, "Failed to cache the image at key: $key", e)
        }
    }

    override fun get(key: String): Bitmap? {
        if(key.isBlank()) return null

        try {
            val path: Path =
                Paths.get(context.cacheDir.absolutePath, CACHE_DIR, key.md5Hex())
            val file = File(path.toString())

            if (file.exists().not()) {
                Log.d(TAG, "Not present in cache: $key")
                return null
            }

            Log.d(TAG, "Retrieved from cache: $key")
            return file.inputStream().use {
                 BitmapFactory.decodeStream(it)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed get the image at key: $key", e)
            return null
        }
    }

    override fun clear() {
        runCatching {
            // Only the first entry in the cache directory whose name contains CACHE_DIR is
            // scanned, and runCatching discards any failure.
            val cachedFiles: Iterable<File> = context.cacheDir.listFiles(
                CacheDirectoryFilter()
            )?.firstOrNull()?.takeIf { it.isDirectory }?.listFiles()?.asList() ?: emptyList()
            cachedFiles.forEach { deleteIfExpired(file = it) }
        }
    }

}
