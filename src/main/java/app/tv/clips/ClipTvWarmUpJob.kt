package app.tv.clips

import android.content.Context
import app.story.state.ValuesCollectorOrFinisher

/**
 * Suspends until the source's event flow completes or the collecting coroutine is cancelled.
 */
private suspend fun ClipTvWarmUpJob(source: ClipTvSource, context: Context) {
    source.events.collect(ValuesCollectorOrFinisher(context))
}
