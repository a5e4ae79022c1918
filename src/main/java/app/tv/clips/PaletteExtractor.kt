/*
 * Loads an image with Coil and reduces it to at most three Palette swatch colors, ordered by
 * ScoreDescendingComparator. It returns null when the image is not a bitmap or yields no swatches.
 */
package app.tv.clips

import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal class PaletteExtractor(
    private val imageLoader: ImageLoader,
    private val request: ImageRequest
) {
    // Any failure while loading or analysing the image yields no gradient.
    suspend fun extract(): ImmutableList<Color>? = runCatching {
        // runCatching would also catch cancellation, so it is rethrown afterwards. These checks
        // here and before palette generation let a cancelled caller skip the remaining work.
        currentCoroutineContext().ensureActive()
        val result = imageLoader.execute(request)
        val drawable = (result as? SuccessResult)?.drawable
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return@runCatching null

        currentCoroutineContext().ensureActive()
        val palette = Palette.Builder(bitmap)
            .maximumColorCount(3)
            .generate()

        // A single color is repeated, so [c] becomes [c, c] and a gradient built from the result
        // gets at least two stops.
        palette.swatches
            .sortedWith(ScoreDescendingComparator())
            .map { Color(it.rgb) }
            .toList()
            .takeIf { it.isNotEmpty() }
            ?.let { if (it.size == 1) it + it.last() else it }
            ?.toImmutableList()
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
}
