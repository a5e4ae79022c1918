package clip.navigation

/**
 * How the clip nav host reached a destination, as ClipNavContentLambda works it out from the route
 * history: the start route, a return to an earlier entry, the top entry again, or a new entry.
 */
enum class FeedItemUpdater {
    Initial,
    Backward,
    Replace,
    Forward,
}
