/*
 * Builds a Coil ImageLoader from a context, a memory cache, a disk cache and an OkHttp client
 * builder, each taken from its own provider on every get().
 */
package app.di6

import android.content.Context
import dagger.internal.InstanceFactory
import dagger.internal.Provider

internal class CachedImageLoaderProvider(
    private val contextProvider: InstanceFactory<Context>,
    private val okHttpClientBuilderProvider: Provider<okhttp3.OkHttpClient.Builder>,
    private val memoryCacheProvider: Provider<coil.memory.MemoryCache>,
    private val diskCacheProvider: Provider<coil.disk.DiskCache>,
) : Provider<coil.ImageLoader> {

    override fun get(): coil.ImageLoader {
        val context = contextProvider.get()
        val okHttpClientBuilder = okHttpClientBuilderProvider.get()
        val memoryCache = memoryCacheProvider.get()
        val diskCache = diskCacheProvider.get()
        // A new OkHttpClient is built from the provided builder on each call, and the Coil lambdas
        // below only hand back the instances captured here.
        val okHttpClient = okHttpClientBuilder.build()
        return coil.ImageLoader.Builder(context)
            .memoryCache { memoryCache }
            .diskCache { diskCache }
            // Override the default request options; the last call applies the RGB_565 bitmap config.
            .allowHardware(false)
            .allowRgb565(true)
            .okHttpClient { okHttpClient }
            .bitmapConfig(android.graphics.Bitmap.Config.RGB_565)
            .build()
    }
}
