/*
 * Holds the Context used to load the fallback small-icon drawable resource.
 */
package app.notification4

import android.content.Context

class NotificationIconUtil(
    val context: Context,
)
