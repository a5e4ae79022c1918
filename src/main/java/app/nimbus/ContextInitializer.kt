package app.nimbus

import android.content.Context

/**
 * Passes the context to [AdInitializer].
 */
internal class ContextInitializer(
    private val context: Context,
) {
    suspend fun run() {
        // Suspends until AdInitializer finishes; the context is passed as given.
        AdInitializer.initialize(context)
    }
}
