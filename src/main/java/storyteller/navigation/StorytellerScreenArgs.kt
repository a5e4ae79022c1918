/*
 * Reads three navigation arguments from a SavedStateHandle through the UriDecoder once, at
 * construction, and gives value equality over them, as a data class would.
 */
package storyteller.navigation

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import app.uri.readSavedStateValue

class StorytellerScreenArgs(savedStateHandle: SavedStateHandle, uriDecoder: UriDecoder) {
    val collectionId: String? = uriDecoder.readSavedStateValue(savedStateHandle, "collectionId")
    val tabCategoryId: String? = uriDecoder.readSavedStateValue(savedStateHandle, "tabCategoryId")
    /**
     * An empty string read here is stored as null, so an empty firstClipId and an absent one
     * compare equal.
     */
    val firstClipId: String? = uriDecoder.readSavedStateValue(savedStateHandle, "firstClipId")
        .takeIf { it.length > 0 }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StorytellerScreenArgs) return false
        if (collectionId != other.collectionId) return false
        if (tabCategoryId != other.tabCategoryId) return false
        if (firstClipId != other.firstClipId) return false
        return true
    }

    /**
     * Combines the same three fields that equals checks, using 0 for null and a multiplier of 31,
     * so equal instances always share a hash.
     */
    override fun hashCode(): Int {
        var result = collectionId?.hashCode() ?: 0
        result = 31 * result + (tabCategoryId?.hashCode() ?: 0)
        result = 31 * result + (firstClipId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "StorytellerScreenArgs(collectionId=$collectionId, tabCategoryId=$tabCategoryId, firstClipId=$firstClipId)"
}
