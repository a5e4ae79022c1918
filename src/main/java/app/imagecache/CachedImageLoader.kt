/*
 * Downloads an image by URL and stores it in a BitmapCache unless it is already cached. Each call
 * first clears the cache, then looks the URL up, downloads through the configured Picasso instance
 * only on a miss, and puts the result back. A download failure is logged and leaves the cache
 * unchanged.
 */
package app.imagecache

import android.graphics.Bitmap
import app.device2.ImageLoadingConfig
import java.io.IOException
import java.net.MalformedURLException

class CachedImageLoader(
    private val cacheImageDataSource: BitmapCache,
    private val imageDownloadUtil: ImageLoadingConfig
) {

    fun fetchAndCache(imageUrl: String) {
        // Expired entries are dropped before every lookup
        cacheImageDataSource.clear()

        // A blank URL or a cache hit skips the download altogether.
        if (imageUrl.isNotBlank() && cacheImageDataSource.get(imageUrl) == null) {
            val bitmap: Bitmap? = try {
                // Picasso's get() loads synchronously, so this call blocks the caller until the
                // download finishes or fails.
                imageDownloadUtil.picasso.load(imageUrl).get()
            } catch (it: MalformedURLException) {
                imageDownloadUtil.logger.logErrorWithCause(
                    it.message ?: "Bad url string, fail to convert to url",
                    it
                )
                null
            } catch (it: IOException) {
                imageDownloadUtil.logger.logErrorWithCause(
                    it.message ?: "Fail to download the image",
                    it
                )
                null
            }

            // A null bitmap from either caught failure is never put into the cache.
            if (bitmap != null) {
                cacheImageDataSource.put(imageUrl, bitmap)
            }
        }
    }

}
