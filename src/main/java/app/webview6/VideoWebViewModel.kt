package app.webview6

import kx.b_2

/**
 * Data class, so equality compares all five fields including the tracker list.
 */
data class VideoWebViewModel(
    val source: String?,
    val pageUrl: String,
    val webviewSession: String?,
    val impressionTrackerUrls: b_2<String>,
    val streamId: String,
)
