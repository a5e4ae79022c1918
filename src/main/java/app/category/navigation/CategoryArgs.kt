/*
 * Reads the category title and id navigation arguments once, at construction, through the decoder.
 * Instances are then compared, hashed and printed by those two strings alone.
 */
package app.category.navigation

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import app.uri.readSavedStateValue

// Intermediate class to simplify retrieving and decoding nav arguments
class CategoryArgs(savedStateHandle: SavedStateHandle, uriDecoder: UriDecoder) {
    val categoryTitle: String = uriDecoder.readSavedStateValue(savedStateHandle, "category_title")
    val categoryId: String = uriDecoder.readSavedStateValue(savedStateHandle, "category_id")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryArgs) return false
        if (categoryTitle != other.categoryTitle) return false
        if (categoryId != other.categoryId) return false
        return true
    }

    /**
     * Combines both fields that equals checks, so equal instances always hash alike. Swapping
     * title and id usually changes the result, because the title is weighted by 31.
     */
    override fun hashCode(): Int = categoryTitle.hashCode() * 31 + categoryId.hashCode()

    override fun toString(): String = "CategoryArgs(categoryTitle=$categoryTitle, categoryId=$categoryId)"
}
