/*
 * Loads all cards, resolves each into a payload and posts a single dispatch task carrying them to
 * the manager's handler, so delivery runs on that handler's thread.
 */
package app.minusone

import com.lanvora.content.features.minusone.MinusOneService
import selbenia.ContentDispatchTask
import selbenia.SelbeNiaManager

// Full contents requested (list of contents to refresh)
class FullContentsRequested(val service: MinusOneService,
                            val callback: SelbeNiaManager.CallbackRegistry) {

    suspend fun run() {
        val allSelbeNiaItems = service.viewModel.loadCards()
        // Cards whose config resolves to null are dropped.
        val payloads = allSelbeNiaItems.mapNotNull { it.resolveConfig(service) }.toTypedArray()
        callback.manager.handler.post(
            ContentDispatchTask(
                callback,
                payloads
            )
        )
    }
}
