package app.config

import app.clip.list.SecondaryActionHandler
import app.clip.tabs.TriggerActionLauncher

/**
 * What the clip list hands a clip's info (title, categories, side buttons): the category click that
 * opens the follow panel and the handler of the clip's secondary actions.
 */
internal class ClipsConfig(
    val onCategoryClick: TriggerActionLauncher,
    val onSecondaryAction: SecondaryActionHandler,
)
