package app.search

import android.media.AudioManager
import app.pager.AudioFocusController
import kotlinx.coroutines.delay

/**
 * Suspending functions used by the search screen and the audio focus controller.
 */
internal class SearchCoroutine {

    /**
     * Applies the current query text, if any, and emits a new request
     */
    suspend fun SearchViewModel.applySearchSuggestion() {
        // An empty query skips applySuggestion, but a new request is still emitted.
        if (queryText.value.length > 0) {
            applySuggestion(queryText.value)
        }
        suggestionEvents.emit(createRequest())
    }

    /**
     * Abandons audio focus after a delay of 200ms
     */
    suspend fun AudioFocusController.abandonAudioFocus() {
        // Waits 200ms first, so a focus request made within that window runs before the abandon
        // call.
        delay(200)
        (audioManager.value as AudioManager).abandonAudioFocusRequest(focusRequest)
    }
}
