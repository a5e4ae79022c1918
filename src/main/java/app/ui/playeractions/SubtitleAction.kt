package app.ui.playeractions

import com.torsano.domain.entities.theme.builders.ThemeBuilder

/**
 * The player's caption (subtitle) toggle: the icon for the current caption state and what a click does.
 * Story pages build one per state change (app.pager.ThemeDrawableSwitcher); CaptionAction draws it.
 */
data class SubtitleAction(
    val icon: ThemeBuilder.StorytellerResource.StorytellerDrawable,
    val onClick: () -> Unit,
) : StoryPlayerAction()
