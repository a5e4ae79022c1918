package audio.focus

enum class PlaybackSource {
    NONE
}
