/*
 * Reads the web view screen arguments once from saved navigation state, decoding each one by key,
 * and exposes them as read-only properties. Two flags are parsed from text. The remaining members
 * give value semantics over all five fields, so two instances with the same arguments compare
 * equal, hash alike and print the same.
 */
package app.webview

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import app.uri.readSavedStateValue

class WebViewArgs(savedStateHandle: SavedStateHandle, decoder: UriDecoder) {
    val title: String
    val url: String
    val isDarkTheme: Boolean
    val isBackArrowButton: Boolean
    val predefinedContentId: String?

    init {
        val titleValue = decoder.readSavedStateValue(savedStateHandle, "title")
        val urlValue = decoder.readSavedStateValue(savedStateHandle, "url")
        // parseBoolean gives true only for "true" in any letter case; "yes", null or any other
        // text gives false.
        val darkTheme = java.lang.Boolean.parseBoolean(decoder.readSavedStateValue(savedStateHandle, "isDarkTheme"))
        val backArrowButton = java.lang.Boolean.parseBoolean(decoder.readSavedStateValue(savedStateHandle, "isBackArrowButton"))
        val contentId = decoder.readSavedStateValue(savedStateHandle, "predefined_content_id")
        title = titleValue
        url = urlValue
        isDarkTheme = darkTheme
        isBackArrowButton = backArrowButton
        predefinedContentId = contentId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WebViewArgs) {
            return false
        }
        // Fields are compared in declaration order, and the first difference returns false.
        if (title != other.title) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (isDarkTheme != other.isDarkTheme) {
            return false
        }
        if (isBackArrowButton != other.isBackArrowButton) {
            return false
        }
        if (predefinedContentId != other.predefinedContentId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded with multiplier 31 in declaration order. A null content id adds 0, so
        // instances that are equal under equals always hash the same.
        val result = (((title.hashCode() * 31 + url.hashCode()) * 31 + isDarkTheme.hashCode()) * 31 +
            isBackArrowButton.hashCode()) * 31
        val contentId = predefinedContentId
        return result + (contentId?.hashCode() ?: 0)
    }

    /**
     * Every field is printed in declaration order, for example WebViewArgs(title=A, url=B,
     * isDarkTheme=false, isBackArrowButton=true, predefinedContentId=null).
     */
    override fun toString(): String {
        return StringBuilder("WebViewArgs(title=").append(title).append(", url=").append(url)
                .append(", isDarkTheme=").append(isDarkTheme).append(", isBackArrowButton=").append(isBackArrowButton)
                .append(", predefinedContentId=").append(predefinedContentId).append(")").toString()
    }
}
