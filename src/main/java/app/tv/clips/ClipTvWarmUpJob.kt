/*
 * Suspends while collecting the view model's paging events into a ValuesCollectorOrFinisher built
 * from the context.
 */
package app.tv.clips

import android.content.Context
import app.story.state.ValuesCollectorOrFinisher

private suspend fun ClipTvWarmUpJob(source: ClipTvViewModel, context: Context) {
    source.pagingEventsFlow.collect(ValuesCollectorOrFinisher(context, 1))
}
