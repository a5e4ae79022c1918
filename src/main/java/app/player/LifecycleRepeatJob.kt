package app.player

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block StoryPagerFragment launches in its view lifecycle scope: while the view lifecycle is at
 * least [state] it shows the text its player view model posts on `events` (subtitle lines; an empty
 * one clears them, as storyteller.player.DescriptionMapper sends) in the subtitle view.
 * completion is the unused continuation slot of the compiled caller (it passes null).
 */
internal class LifecycleRepeatJob(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    completion: Continuation<Unit>?,
    private val fragment: StoryPagerFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state) {
            fragment.storyPagerViewModelHolder.value.events.collect { text ->
                val subtitleView = fragment.binding?.subtitleView ?: return@collect
                subtitleView.text = text as? String ?: ""
                subtitleView.isVisible = subtitleView.text.isNotEmpty()
            }
        }
    }
}
