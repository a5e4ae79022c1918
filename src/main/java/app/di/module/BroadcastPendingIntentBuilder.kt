/*
 * Pairs a context with the flag helper for broadcast pending intents.
 */
package app.di.module

import android.content.Context

class BroadcastPendingIntentBuilder(
    val context: Context,
    internal val pendingIntentUtil: PendingIntentUtil
)
