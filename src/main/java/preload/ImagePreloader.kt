package preload

import android.content.Context
import coil.Coil
import coil.annotation.ExperimentalCoilApi

/**
 * The images fetched ahead of use through Coil's shared image loader of [context]
 * (images.ImagePreloader).
 */
class ImagePreloader(private val context: Context) {

    /**
     * Drops the preloaded images from the shared loader's memory and disk caches.
     */
    @OptIn(ExperimentalCoilApi::class)
    fun clear() {
        val imageLoader = Coil.imageLoader(context)
        imageLoader.memoryCache?.clear()
        imageLoader.diskCache?.clear()
    }
}
