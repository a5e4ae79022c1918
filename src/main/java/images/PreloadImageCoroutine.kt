/*
 * Builds a Coil request for one URL with the preloader's context and runs it on Coil's shared
 * image loader, suspending until the load ends.
 */
package images

import coil.Coil
import coil.request.ImageRequest

/**
 * A coroutine to preload an image using Coil.
 */
class PreloadImageCoroutine(private val preloader: ImagePreloader, private val imageUrl: String) {
    /**
     * The loader's ImageResult is returned typed as Any?.
     */
    suspend fun execute(): Any? {
        return ImageRequest.Builder(preloader.context)
            .data(imageUrl)
            .build()
            .let { imageRequest ->
                Coil.imageLoader(preloader.context).execute(imageRequest)
            }
    }
}
