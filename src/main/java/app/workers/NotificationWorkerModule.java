/*
 * A final class with no members, marked with Kotlin's Deprecated annotation and an empty message.
 */
package app.workers;

import kotlin.Deprecated;

@Deprecated(message = "")
public final class NotificationWorkerModule {
}
