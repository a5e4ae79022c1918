/*
 * Loads all cards, logs the index that was asked for and posts an update task to the holder's
 * handler, carrying the resolved config of that one card.
 */
package app.minusone

import com.lanvora.content.features.minusone.MinusOneService
import logging.Logger2
import selbenia.ContentUpdateTask
import selbenia.SelbeNiaManager

// Single content is requested (single content to refresh)
class SingleContentRequested(val service: MinusOneService,
                             val requestedIndex: Int,
                             val callback: SelbeNiaManager.CallbackHolder) {

    suspend fun run() {
        val allSelbeNiaItems = service.viewModel.loadCards()
        Logger2.i("SelbeNiaService: SelbeNia requested content piece for index "
                + requestedIndex)
        // requestedIndex must lie within the loaded list; an index past its end throws before any
        // task is posted.
        callback.outer.handler.post(
            ContentUpdateTask(
                callback,
                allSelbeNiaItems[requestedIndex].resolveConfig(service)
            )
        )
    }
}
