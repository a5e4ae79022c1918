package images

import android.content.Context
import coil.Coil
import coil.request.ImageRequest

/**
 * Fetches images ahead of use through Coil's shared image loader of [context], without waiting for them.
 */
class ActionsCallback(val context: Context) {

    fun open(imageUrls: List<String>) {
        val imageLoader = Coil.imageLoader(context)
        imageUrls.forEach { imageUrl ->
            imageLoader.enqueue(ImageRequest.Builder(context).data(imageUrl).build())
        }
    }
}
