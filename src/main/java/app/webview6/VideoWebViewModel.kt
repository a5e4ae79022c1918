/*
 * Immutable value holding a video's source, page URL, session, impression tracker URLs and stream
 * id.
 */
package app.webview6

import kotlinx.collections.immutable.ImmutableList

data class VideoWebViewModel(
    val source: String?,
    val pageUrl: String,
    val webviewSession: String?,
    val impressionTrackerUrls: ImmutableList<String>,
    val streamId: String,
)
