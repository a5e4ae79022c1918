package watch

/**
 * Side effect asking the watch screen to play the video with the given item id.
 */
class PlayVideoEffect(val itemId: String) : WatchSideEffect()
