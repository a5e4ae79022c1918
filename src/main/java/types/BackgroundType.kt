package types

import kotlinx.serialization.Serializable

/**
 * The kind of a page's background (BackgroundDto.type): NONE when absent; VIDEO marks a video
 * background.
 */
@Serializable
enum class BackgroundType {
    NONE,
    VIDEO
}
