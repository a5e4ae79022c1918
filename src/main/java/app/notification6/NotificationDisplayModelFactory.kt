/*
 * Groups an event logger, a ContextHolder and a private NightModeChecker supplied at construction.
 */
package app.notification6

import app.context.EventLogger
import app.device2.ContextHolder
import app.device2.NightModeChecker

class NotificationDisplayModelFactory(
    val toolbarLogger: EventLogger,
    val applicationInfoUtil: ContextHolder,
    private val deviceInfoUtil: NightModeChecker
)
