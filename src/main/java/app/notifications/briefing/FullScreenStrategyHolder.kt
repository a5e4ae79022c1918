package app.notifications.briefing

import app.briefings.launcher.FullScreenBriefingHandlerImpl
import app.callbacks2.BooleanProvider
import app.notification9.TimedItem
import javax.inject.Provider
import javax.inject.Inject

/**
 * Injectable holder grouping briefing collaborators. The TimedItem Provider yields an instance at
 * each get() call rather than once at construction.
 */
class FullScreenStrategyHolder @Inject constructor(
    val fullScreenValidatorStrategyProvider : Provider<TimedItem>,
    val foregroundServiceStrategy: BooleanProvider,
    val settings: FullScreenBriefingHandlerImpl,
)
