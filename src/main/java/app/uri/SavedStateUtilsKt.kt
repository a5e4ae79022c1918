/*
 * Reads a string from a SavedStateHandle and decodes it; a missing key is decoded as an empty
 * string.
 */
package app.uri

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder

fun UriDecoder.readSavedStateValue(savedStateHandle: SavedStateHandle, key: String): String {
    return decode(savedStateHandle.get<String>(key) ?: "")
}
