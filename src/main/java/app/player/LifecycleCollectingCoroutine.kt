/*
 * Runs the block each time the fragment reaches minState and cancels it when the fragment drops
 * below that state.
 */
package app.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun StoryPageFragment.LifecycleCollectingCoroutine(minState: Lifecycle.State, owner: StoryPageFragment) {
    repeatOnLifecycle(minState) { PlayerStateCollector(owner, null) }
}
