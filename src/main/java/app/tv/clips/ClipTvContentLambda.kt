/*
 * Runs ClipsTvEffects over the view model's paging events flow.
 */
package app.tv.clips

import androidx.compose.runtime.Composable

@Composable
internal fun ClipTvContentLambda(source: ClipTvViewModel) {
    ClipsTvEffects(source.pagingEventsFlow)
}
