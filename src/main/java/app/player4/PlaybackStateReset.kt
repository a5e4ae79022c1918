/*
 * As a DisposableEffect body, it clears feedAnalytics' start time, duration and active flag, then
 * returns a ResetErrorDisposable for the view model.
 */
package app.player4

import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.functions.Function1

internal class PlaybackStateReset(private val viewModel: ClipViewModel) : Function1<DisposableEffectScope, ResetErrorDisposable> {
    override fun invoke(scope: DisposableEffectScope): ResetErrorDisposable = viewModel.feedAnalytics.let {
        it.startTimeMillis = 0L
        it.durationMillis = 0L
        it.isActive = false
        ResetErrorDisposable(viewModel)
    }
}
