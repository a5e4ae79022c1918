package app.mute

/**
 * Which player a mute state belongs to: stories and clips keep separate mute states and defaults.
 */
enum class FeatureFlag {
    STORIES,
    CLIPS
}
