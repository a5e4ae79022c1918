package app.cache

/**
 * Per-pager holder of ad cache timing: the story pager view model records here when its close
 * was requested (StoryViewModel2.requestFinish). 0 until a close is requested.
 */
class AdCacheProvider {
    var closeRequestedAt: Long = 0L
}
