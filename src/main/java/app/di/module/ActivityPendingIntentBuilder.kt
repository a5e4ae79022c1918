/*
 * Pairs a context with the flag helper for activity pending intents.
 */
package app.di.module

import android.content.Context

class ActivityPendingIntentBuilder(
    val context: Context,
    internal val pendingIntentUtil: PendingIntentUtil
)
