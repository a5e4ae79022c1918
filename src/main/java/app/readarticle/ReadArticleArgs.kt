/*
 * Holds the read-article screen's arguments, each read by key from a SavedStateHandle through the
 * UriDecoder. The primary constructor is private, so instances come only from the SavedStateHandle
 * constructor. equals, hashCode and toString all cover the six fields.
 */
package app.readarticle

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import app.uri.readSavedStateValue

class ReadArticleArgs private constructor(
    val articleId: String,
    val url: String,
    val publisher: String,
    val provider: String?,
    val categoryId: String?,
    val originId: String?
) {
    /**
     * Each field comes from its own saved-state key, for example url from article_url and originId
     * from article_origin_id, which ReadArticleComposable fills in when it is absent.
     */
    constructor(savedStateHandle: SavedStateHandle, decoder: UriDecoder) : this(
        articleId = decoder.readSavedStateValue(savedStateHandle, "article_id"),
        url = decoder.readSavedStateValue(savedStateHandle, "article_url"),
        publisher = decoder.readSavedStateValue(savedStateHandle, "article_publisher"),
        provider = decoder.readSavedStateValue(savedStateHandle, "article_provider"),
        categoryId = decoder.readSavedStateValue(savedStateHandle, "category_id"),
        originId = decoder.readSavedStateValue(
            savedStateHandle,
            "article_origin_id"
        )
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadArticleArgs) return false
        return articleId == other.articleId
                && url == other.url
                && publisher == other.publisher
                && provider == other.provider
                && categoryId == other.categoryId
                && originId == other.originId
    }

    /**
     * Null nullable fields contribute 0. Multiplying by 31 before each add keeps field order
     * significant, so two instances with swapped values usually hash differently.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (articleId.hashCode())
        result = 31 * result + (url.hashCode())
        result = 31 * result + (publisher.hashCode())
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (originId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The originId field is printed under the label origin.
        return "ReadArticleArgs(articleId=$articleId, url=$url, publisher=$publisher, provider=$provider, categoryId=$categoryId, origin=$originId)"
    }
}
