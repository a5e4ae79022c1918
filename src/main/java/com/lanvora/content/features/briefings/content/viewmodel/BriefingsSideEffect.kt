package com.lanvora.content.features.briefings.content.viewmodel

import app.briefings6.BriefingsAction

/**
 * BriefingsViewModel's actions that no briefings action of the screen stands for.
 */
object BriefingsSideEffect {
    /** The user asked for the briefings filters screen (the filters icon). */
    object OpenFilters : BriefingsAction()
}
