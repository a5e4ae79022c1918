/*
 * Wraps the list of Identifiable feed items that make up briefing content.
 */
package briefing

import app.feed.model.Identifiable

data class BriefingsFeedContent(
    val feedItems: List<Identifiable>
)
