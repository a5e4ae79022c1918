package app.engagement.navigation

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import app.uri.readSavedStateValue

/**
 * Route arguments of the stay-informed screen, read from the saved state (source, position).
 */
data class EvroNoArgs(
    val source: String,
    val position: String,
) {
    /**
     * Both values come from the saved state through the decoder, keyed "source" and "position";
     * these keys must match the route's argument names.
     */
    constructor(savedStateHandle: SavedStateHandle, uriDecoder: UriDecoder) : this(
        uriDecoder.readSavedStateValue(savedStateHandle, "source"),
        uriDecoder.readSavedStateValue(savedStateHandle, "position")
    )
}
