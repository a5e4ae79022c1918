package images

import android.content.Context

/**
 * Fetches images ahead of use through Coil's shared image loader of [context].
 */
class ImagePreloader(val context: Context) {

    suspend fun preload(imageUrl: String): Any? = PreloadImageCoroutine(this, imageUrl).execute()
}
