/*
 * Suspends until Glide produces a bitmap for a URL, sizing the request by image type. A null or
 * empty URL resumes at once with an optional placeholder. Otherwise ResourceBitmapTarget gets the
 * continuation and this loader, and results come back through deliverBitmap. Cancelling the
 * coroutine cancels the Glide future.
 */
package app.articleimage

import timber.log.Timber
import androidx.core.graphics.drawable.toBitmap
import android.content.Context
import app.R
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import app.device.DeviceInfo2
import com.bumptech.glide.RequestManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import com.bumptech.glide.request.RequestOptions

class ImageLoader(
    val context: Context,
    private val screenMetrics: DeviceInfo2,
    private val requestManager: RequestManager,
) {

    /**
     * A second resume throws; it is caught and only logged, so repeated or late callbacks cannot
     * crash the caller.
     */
    fun deliverBitmap(continuation: CancellableContinuation<Bitmap?>, bitmap: Bitmap?) {
        try {
            continuation.resume(bitmap)
        } catch (e: Exception) {
            Timber.tag("MinusOneImageLoader")
            Timber.d("Continuation already resumed")
        }
    }

    suspend fun loadImage(
        url: String?,
        type: ArticleImageType?,
        placeholderResId: Int? = null,
        crossFade: Boolean = false
    ): Bitmap? = suspendCancellableCoroutine { continuation ->
        if (url.isNullOrEmpty()) {
            // Null when placeholderResId is null or no drawable is found; the caller then gets
            // null.
            val placeholder = placeholderResId?.let {
                ContextCompat.getDrawable(context, it)?.let { drawable ->
                    drawable.toBitmap()
                }
            }
            deliverBitmap(continuation, placeholder)
            return@suspendCancellableCoroutine
        }
        // Null and any type other than the three below get no size override and fall back to
        // default RequestOptions.
        val requestOptions = when (type) {
            ArticleImageType.SMALL_ARTICLE_IMAGE -> {
                // One fifth of the screen width, square: 1080 px gives 216 x 216.
                val size = screenMetrics.getScreenWidthInPixels() / 5
                RequestOptions().override(size, size)
            }

            ArticleImageType.HEADER_ARTICLE_IMAGE -> {
                // The padding is doubled before it is subtracted: 1080 px wide with 48 px padding
                // gives 984, and 984 / 1.77 truncates to 555.
                val width = screenMetrics.getScreenWidthInPixels() - context.resources.getDimension(
                    R.dimen.padding_16dp
                ).toInt() * 2
                RequestOptions().override(
                    width,
                    width.div(1.77f).toInt()
                )
            }

            ArticleImageType.THUMBNAIL_IMAGE -> {
                val thumbSize = context.resources.getDimension(R.dimen.thumbnail_width).toInt()
                RequestOptions().override(thumbSize, thumbSize)
            }

            else -> null
        }

        val listener = ResourceBitmapTarget(placeholderResId, this, continuation)
        // The same future target serves as both the target and its request listener.
        val future = requestManager.asBitmap()
            .apply(requestOptions ?: RequestOptions())
            .skipMemoryCache(crossFade)
            .load(url)
            .listener(listener)
            .submit()
        continuation.invokeOnCancellation { future.cancel(true) }
    }
}
