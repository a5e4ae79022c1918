package app.clip.analytics

import storyteller.player.PlaybackControls

/**
 * One category choice of a clip's description row (ClipDescriptionText): the category's name it
 * shows, and the category's id, [label], that a click on it hands on.
 */
class ChoiceLabel(override val title: String, val label: String) : PlaybackControls
