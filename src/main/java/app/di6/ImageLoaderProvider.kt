/*
 * Builds a Coil DiskCache rather than an ImageLoader, stored in storyteller_image_cache under the
 * app cache directory.
 */
package app.di6

import android.content.Context
import coil.disk.DiskCache
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import java.io.File
import okio.Path.Companion.toOkioPath

internal class ImageLoaderProvider(
    private val contextProvider: InstanceFactory<Context>,
) : Provider<DiskCache> {

    override fun get(): DiskCache {
        val context = contextProvider.get()
        val imageCacheDir = File(context.cacheDir, "storyteller_image_cache")
        return DiskCache.Builder().apply {
            directory(imageCacheDir.toOkioPath())
            // The limit is a share of disk space that Coil turns into bytes when the cache is
            // built, not a fixed byte count.
            maxSizePercent(0.02) // 2% max size
        }.build()
    }
}
