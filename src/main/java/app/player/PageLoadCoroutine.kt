/*
 * Body for a coroutine launched for a page owner, with [kind] choosing one of two jobs. With kind
 * 0 it suspends until the combined active and preload-ready states pass ReadyTransform and
 * PlaybackReadyFlow yields a value, then makes sure the content state's preload queue is running
 * and preloads the page's clip. With any other kind it posts one SourceEvent for the owner on the
 * global event bus.
 */
package app.player

import bus.EventBus
import data.PreloadQueueCoroutine
import events.EventSource
import events.SourceEvent
import common.ContentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import preload.VideoPreloadServiceImpl

/**
 * Coroutine body selected by [kind]: 0 waits until the page is ready and then preloads its clip,
 * any other value publishes an event for the owner on the event bus.
 */
internal class PageLoadCoroutine(
    private val owner: Any,
    private val kind: Int,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if the owner passed with kind 0 is not a
                // ClipPageViewModel.
                val viewModel = owner as ClipPageViewModel
                // combine emits only after both sources have emitted once, and first() suspends
                // until the first value, then cancels the upstream collection.
                PlaybackReadyFlow(
                    combine(
                        viewModel.activeState,
                        viewModel.dataSource.contentState.preloadReady,
                        ReadyTransform(3, null),
                    )
                ).first()
                val contentState = viewModel.dataSource.contentState
                val page = viewModel.page
                val videoUri = page.uri
                val isAd = page.isAd
                // The queue coroutine is started once per content state and then reused by later
                // pages, so the clip is only added to it.
                if (contentState.preloadJob == null) {
                    contentState.preloadJob = contentState.scope.launch(
                        block = PreloadQueueCoroutine(null, contentState)
                    )
                }
                (contentState.videoPreloader.preloadService as VideoPreloadServiceImpl)
                    .preload(videoUri, viewModel, isAd)
            }
            else -> {
                // The owner must implement EventSource, otherwise the cast below throws
                // ClassCastException.
                val events = (ContentHelper.getGlobalComponent().eventBusProvider.get() as EventBus).events
                events.emit(SourceEvent(owner as EventSource))
            }
        }
    }
}
