package app.di6

import androidx.lifecycle.B_2
import app.logging3.LoggingService
import app.storyteller7.StorytellerHolder
import Sv.d_2

internal class LifecycleLoggerProvider(
    private val lifecycleProvider: d_2<B_2>,
    private val loggingServiceProvider: d_2<LoggingService>,
) : d_2<StorytellerHolder> {
    /**
     * The holder is built from the current lifecycle and logging service on every call; no
     * instance is reused here.
     */
    override fun get() = StorytellerHolder(
        lifecycle      = lifecycleProvider.get(),
        loggingService = loggingServiceProvider.get(),
    )
}
