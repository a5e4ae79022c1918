package app.clips.factory

import app.logging3.LoggingService
import kotlinx.coroutines.CoroutineDispatcher

/** Dispatcher and logger used when parsing subtitle files. */
class SubtitleDeps(
    val ioDispatcher: CoroutineDispatcher,
    val loggingService: LoggingService
)
