package pritefen

/**
 * The viewing time of one clip: whether it is playing, since when, and the time viewed before
 * that span. ClipPriteFenTracker keeps one per clip id.
 */
class ClipPriteFenValueHolder {
  var isPlaying: Boolean = false
  var startTimeMillis: Long = 0L
  var accumulatedMillis: Long = 0L
}
