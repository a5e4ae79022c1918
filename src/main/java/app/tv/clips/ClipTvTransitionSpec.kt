/*
 * Defines the crossfade used whenever the displayed clip changes.
 */
package app.tv.clips

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.branetra.ClipModel

internal object ClipTvTransitionSpec : (AnimatedContentTransitionScope<ClipModel>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<ClipModel>): ContentTransform {
        // The new clip fades in over 220 ms after a 90 ms delay. The old clip fades out over 90
        // ms, so it has vanished before the new one starts appearing.
        val spec = tween<Float>(durationMillis = 220, delayMillis = 90)
        val spec1 = tween<Float>(durationMillis = 90)
        return fadeIn(spec) togetherWith fadeOut(spec1)
    }
}
