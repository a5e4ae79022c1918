package app.di6

import android.content.Context
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import java.io.File

internal class ImageLoaderProvider(
    private val contextProvider: InstanceFactory<Context>,
) : Provider<m5.a_2> {

    override fun get(): m5.a_2 {
        val context = contextProvider.get()
        // Images are cached in their own subfolder of the app cache, apart from the network and
        // video caches.
        val imageCacheDir = File(context.cacheDir, "storyteller_image_cache")
        return m5.a_2.a_3().apply {
            a = ny.D_2.a_2.b(imageCacheDir)
            // 0.02 caps the disk cache at two percent of available space rather than a fixed byte
            // size.
            c = 0.02 // 2% max size
        }.a()
    }
}
