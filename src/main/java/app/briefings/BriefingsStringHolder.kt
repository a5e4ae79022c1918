/*
 * Holds a string resolver and a notification channel setup as read-only properties.
 */
package app.briefings

import app.device.StringResolver
import app.notifications5.NotificationChannelSetup

internal class BriefingsStringHolder(
    val stringResolver: StringResolver,
    val stringProviderActions: NotificationChannelSetup
)
