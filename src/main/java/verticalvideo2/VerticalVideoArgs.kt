/*
 * Reads page_url from saved navigation state through readSavedStateValue and turns an empty value
 * into a null pageUrl.
 */
package verticalvideo2

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import app.uri.readSavedStateValue

data class VerticalVideoArgs(
    val pageUrl: String?,
) {
    constructor(savedStateHandle: SavedStateHandle, uriDecoder: UriDecoder) : this(
        pageUrl = uriDecoder.readSavedStateValue(savedStateHandle, "page_url").ifEmpty { null },
    )
}
