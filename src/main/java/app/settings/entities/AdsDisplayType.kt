package app.settings.entities

/**
 * Who shows the ads: the Storyteller SDK, the integrating app, or nobody.
 */
enum class AdsDisplayType {
    Storyteller,
    IntegratingApp,
    NoAds
}
