package app.clip.follow

/**
 * The followable category screen's clips section state (ClipFollowableCategoryState.clipsState):
 * loading until the grid reports its end, then empty when it loaded no clip.
 */
internal data class AdTrackLambda(val isLoading: Boolean = true, val isEmpty: Boolean = false)

/**
 * The followable category screen's stories section state (ClipFollowableCategoryState.storiesState):
 * loading until the row reports its end, then empty when it loaded no story.
 */
internal data class AdBannerLambda(val isLoading: Boolean = true, val isEmpty: Boolean = false)
