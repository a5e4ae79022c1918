/*
 * Body of a coroutine that tracks how long a clip is watched, run each time the screen's lifecycle
 * or viewed flag changes. While the screen is resumed and the clip is viewed it starts a timer on
 * the view model's feedAnalytics object; once either condition stops holding it adds the elapsed
 * time to durationMillis and stops the timer.
 */
package app.player4

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class DurationViewTrackingCoroutine(
    val isViewed: Boolean,
    val viewModel: ClipViewModel,
    val lifecycleState: MutableState<Lifecycle.State>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        DurationViewTrackingCoroutine(
            isViewed,
            viewModel,
            lifecycleState,
            completion as Continuation<Any?>
        )

    /**
     * Every invoke builds a fresh instance through create and runs its body; invokeSuspend never
     * suspends, so the call returns Unit straight away.
     */
    public override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? = (create(coroutineScope, continuation) as DurationViewTrackingCoroutine).invokeSuspend(
        Unit
    )

    public override fun invokeSuspend(result: Any?): Any? {
        val isResumed = lifecycleState.value == Lifecycle.State.RESUMED
        val clip = viewModel.feedAnalytics
        // The isActive check keeps a repeated resumed-and-viewed call from restarting the timer
        // and losing time already running.
        if (isResumed && isViewed) {
            if (!clip.isActive) {
                clip.startTimeMillis = System.currentTimeMillis()
                clip.isActive = true
            }
            val viewedClip = viewModel.clip
            viewedClip.durationViewedManager = clip
        } else if (clip.isActive) {
            // e.g. a start at 1000 ms and a stop at 4000 ms adds 3000 ms; time is added only when
            // a running timer is stopped.
            clip.durationMillis += System.currentTimeMillis() - clip.startTimeMillis
            clip.isActive = false
        }
        return Unit
    }
}
