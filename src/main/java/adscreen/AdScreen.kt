package adscreen

/**
 * The screen an interstitial ad is loaded for or shown on; its name picks the interstitial config.
 */
enum class AdScreen {
    Garretix,
    ReadArticle,
    Briefings
}
