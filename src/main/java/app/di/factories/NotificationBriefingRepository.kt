package app.di.factories

import app.device2.ContextBox

/**
 * Repository of the briefing notifications, built from the context that the switching provider
 * gives.
 */
class NotificationBriefingRepository(private val contextBox: ContextBox)
