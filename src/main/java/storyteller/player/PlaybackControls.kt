package storyteller.player

/**
 * One choice of a clip's description row (ClipDescriptionText): the label it shows and reads out.
 * A clicked choice goes back to the caller's choice callback, which takes it as a [PlayerMarker].
 */
interface PlaybackControls : PlayerMarker {
    val title: String
}
