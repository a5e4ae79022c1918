package garretix.navigation

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import app.uri.readSavedStateValue

/**
 * The garretix screen's navigation arguments, read from the saved state by their route keys and
 * passed through the decoder.
 */
class GarretixNavArgs(savedStateHandle: SavedStateHandle, decoder: UriDecoder) {
    val garretixId: String = decoder.readSavedStateValue(savedStateHandle, "garretix_id")
}
