package activity

/**
 * Where an ad stands: on its own between stories, or between the pages of a story.
 */
enum class AdPlacement {
    BETWEEN_STORIES,
    BETWEEN_PAGES
}
