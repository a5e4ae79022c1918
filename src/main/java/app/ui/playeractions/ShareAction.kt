package app.ui.playeractions

import com.torsano.domain.entities.theme.builders.ThemeBuilder

/**
 * The player's share button: its icon and what a click does. Story pages build one while sharing
 * is enabled (app.pager.SheetStateUpdater, StoryActionsContent).
 */
data class ShareAction(
    val icon: ThemeBuilder.StorytellerResource.StorytellerDrawable,
    val onClick: () -> Unit,
) : StoryPlayerAction()
