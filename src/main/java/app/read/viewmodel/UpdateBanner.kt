/*
 * Applies a FilterStateUpdater built from the optional banner and the allowBanner flag as one
 * state reduction.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.feed.ads.FeedItem2

internal suspend fun FlowScope<ReadViewState, ReadAction>.updateBanner(banner: FeedItem2?, allowBanner: Boolean) {
    reduce(FilterStateUpdater(banner, allowBanner))
}
