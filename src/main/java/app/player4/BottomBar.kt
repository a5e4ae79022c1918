package app.player4

/**
 * The ad quartile a clip ad has played past: PlaybackProgressListener reports FIRST at 25%,
 * MIDPOINT at 50% and THIRD at 75% through ClipViewModel.trackAdPageEvent.
 */
enum class BottomBar {
    FIRST,
    MIDPOINT,
    THIRD,
}
