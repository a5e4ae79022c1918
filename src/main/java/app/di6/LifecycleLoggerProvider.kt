/*
 * Creates a new StorytellerHolder on each get(), passing it the lifecycle owner and the logging
 * service from their providers.
 */
package app.di6

import androidx.lifecycle.LifecycleOwner
import app.logging3.LoggingService
import app.storyteller7.StorytellerHolder
import dagger.internal.Provider

internal class LifecycleLoggerProvider(
    private val lifecycleProvider: Provider<LifecycleOwner>,
    private val loggingServiceProvider: Provider<LoggingService>,
) : Provider<StorytellerHolder> {
    override fun get() = StorytellerHolder(
        lifecycleProvider.get(),
        loggingServiceProvider.get(),
    )
}
