/*
 * Builds a fresh DeepLinkNavigator on every get. It takes the context, event logger and intent
 * builder from their providers, and creates a new n0_2 instance itself instead of injecting it.
 * The module argument is unused.
 */
package network

import android.content.Context
import androidx.datastore.preferences.protobuf.n0_2
import app.context.EventLogger
import app.intents2.IntentBuilder
import navigation3.DeepLinkNavigator
import dagger.internal.Provider

class NotificationActionProvider(
    module: ToolbarModule,
    val contextProvider: Provider<Context>,
    val loggerProvider: Provider<EventLogger>,
    val intentBuilderProvider: Provider<IntentBuilder>,
) : Provider<DeepLinkNavigator> {
    override fun get(): DeepLinkNavigator {
        val context = contextProvider.get()
        val logger = loggerProvider.get()
        val intentBuilder = intentBuilderProvider.get()
        val urlHelper = n0_2()
        return DeepLinkNavigator(context, logger, intentBuilder, urlHelper)
    }
}
