/*
 * Bundles three callbacks behind one Any-to-Any function whose meaning depends on kind and on the
 * untyped target captured at construction. Kind 0 and the fallback kind are Orbit reducers over
 * the feed and storyteller states. Kind 1 reacts to an ad SDK initialization result and always
 * returns Unit.
 */
package app.watch.viewmodel

import app.adsdk.AdSdkInitializationCallback
import app.device.LoadState
import app.display.NetworkResult
import org.orbitmvi.orbit.syntax.IntentContext as ActionState
import logging.Logger2
import app.storyteller8.StorytellerViewModel
import app.storyteller8.StorytellerViewState

// kind selects which reducer or callback this instance performs on the target
class StatusHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 expects the target to be a status.time.LoadState and writes it as the feed page
        // load state.
        0 -> ((value as ActionState<*>).state as WatchFeedViewState).copy(
            pageLoadState = target as status.time.LoadState
        )
        1 -> {
            // On success (Idle) the callback runs; on failure it is only logged and never invoked.
            when (val status = value as NetworkResult) {
                is NetworkResult.Idle -> (target as AdSdkInitializationCallback).invoke()
                is NetworkResult.Failure -> {
                    Logger2.tag("AdSdkInitialization")
                    Logger2.e(status.error, "MRAID Ads SDK initialization failed: " + status.message)
                }
            }
            Unit
        }
        else -> {
            val state = (value as ActionState<*>).state as StorytellerViewState
            // The fallback kind takes the collection id and the first clip id from the storyteller
            // view model's saved args, then marks the data as loaded.
            val args = (target as StorytellerViewModel).savedArgs
            state.copy(
                storytellerCollectionId = args.collectionId,
                firstClipId = args.firstClipId,
                dataLoadingStatus = LoadState.LOADED
            )
        }
    }
}
