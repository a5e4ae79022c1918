/*
 * Maps each ContentSection value to one fixed feed-name string.
 */
package app.feed.model

public fun ContentSection.toFeedName(): String {
    return when (this) {
        ContentSection.READ -> "article_feed"
        ContentSection.BRIEFINGS -> "briefing_interstitial"
        ContentSection.CATEGORIES -> "categories"
    }
}
