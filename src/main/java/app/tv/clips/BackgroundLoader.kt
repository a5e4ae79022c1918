/*
 * Turns a clip's medium thumbnail into gradient colors through PaletteExtractor and passes them to
 * onLoaded. The colors are cached under the clip id, so a clip seen again skips the image work.
 */
package app.tv.clips

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import app.branetra.ClipModel
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class BackgroundLoader(
    private val clip: ClipModel?,
    private val clipId: String?,
    private val cache: LruMapHolder,
    private val context: Context,
    private val onLoaded: (ImmutableList<Color>) -> Unit,
    private val imageLoader: ImageLoader
) {
    suspend fun load() {
        val clipRef = clip ?: return
        val key = clipId ?: return

        val cached = cache.cache[key] as ImmutableList<Color>?
        if (cached != null) {
            onLoaded(cached)
            return
        }

        // If the caller cancels during this pause, as LaunchedEffect does when its key changes, no
        // image request is made.
        delay(150)

        // Palette reads pixels, so hardware bitmaps are turned off, and the small RGB_565 decode
        // keeps that cheap.
        val request = ImageRequest.Builder(context)
            .data(clipRef.thumbnails.medium)
            .precision(Precision.INEXACT)
            .size(300, 300)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()

        val extractor = PaletteExtractor(imageLoader, request)
        // On null, nothing is cached and onLoaded is not called, so the previous gradient stays on
        // screen.
        val colors = withContext(Dispatchers.IO) { extractor.extract() } ?: return

        cache.cache[key] = colors
        // Drop the oldest entry once more than 12 gradients are cached.
        if (cache.cache.size > 12) {
            // One removal per insert keeps the size at 12: a 13th key brings it to 13, then back
            // to 12.
            val iter = cache.cache.entries.iterator()
            if (iter.hasNext()) {
                iter.next()
                iter.remove()
            }
        }
        onLoaded(colors)
    }
}
