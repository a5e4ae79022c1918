package images

/**
 * Which of a story's three thumbnails to use.
 */
enum class ThumbnailSize { SMALL, MEDIUM, LARGE }
