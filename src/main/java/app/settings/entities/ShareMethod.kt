package app.settings.entities

/**
 * How a story or clip is shared: as a link to it, or as its media. The settings name one; an
 * unknown name falls back to LINK (ShareMethod.fromName).
 */
enum class ShareMethod {
    LINK,
    MEDIA;

    companion object
}
