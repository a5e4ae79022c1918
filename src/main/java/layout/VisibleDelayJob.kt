/*
 * Waits the optional delay, then records the item id under its screen key and calls onVisible;
 * cancellation during the delay skips both.
 */
package layout

import app.ui.compose.Interaction
import app.ui.compose.Interaction.InteractionInfo
import app.ui.compose.StringSetStore
import kotlinx.coroutines.delay

internal suspend fun VisibleDelayJob(
    delayMillis: Long,
    interactionStore: Interaction,
    screenKey: InteractionInfo,
    onVisible: () -> Unit,
) {
    if (delayMillis > 0) {
        delay(delayMillis)
    }
    (interactionStore as StringSetStore).getOrCreate(screenKey).add(screenKey.itemId)
    // The id is recorded before the callback, so positioning passes triggered by onVisible already
    // return early.
    onVisible()
}
