/*
 * Handles a tap on a card. It asks the view model's ActionManager to open the card's action and
 * records whether the card should show as pressed. For TAPPED collections it then restarts the
 * effect job after a pause.
 */
package app.action

import android.app.Activity
import app.page.loading.DefaultOpenedReason
import app.settings.entities.ActionType
import kotlinx.coroutines.delay
import ordering.OrderingMode

internal class CardActionHandler(
    @JvmField val the: CardCollectionViewModel,
    private val activity: Activity,
    private val card: CardUiModel,
) {
    suspend fun handle() {
        val action = card.action ?: return
        val opened = the.actionManager.handleAction(
            activity, OpenSource.CardOpen(
                action = action,
                extras = the.extraParams as HashMap<String, Any?>?,
                scope = DefaultOpenedReason.DEFAULT,
            )
        )
        // Only actions that opened playable content mark the card as pressed
        val shouldBlur = opened && action.type in setOf(
            ActionType.CLIP, ActionType.CLIP_COLLECTION, ActionType.STORY, ActionType.STORY_CATEGORY
        )
        // A failed open, or any other action type, writes false and clears an earlier pressed
        // state, while an opened STORY, for example, writes true.
        card.pressedState.value = shouldBlur

        val cards = the.stateFlow.value.cardCollection
        if (cards?.orderingMode == OrderingMode.TAPPED) {
            // The restart waits one second before ensureEffectJob runs.
            delay(1000L)
            the.ensureEffectJob()
        }
    }
}
