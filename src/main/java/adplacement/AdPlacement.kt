package adplacement

/**
 * Where in the user's flow an interstitial ad may be loaded.
 */
enum class AdPlacement {
    OnArticleOpened,
    OnFeed
}
