/*
 * Wraps native ad content and a footer in a column whose modifier reports two visibility events to
 * the same interaction and obstruction stores. Both events share the placement key. The VIEW type
 * feeds the accepted-area callback and the IMPRESSION type feeds the visible callback, so the
 * store tracks them separately. The class is itself a composable function value, invoked like any
 * composable lambda.
 */
package ads.valuation

import ad.listeners.AdCallbacks
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.Interaction
import app.ui.compose.Interaction.InteractionInfo
import app.ui.compose.Interaction.InteractionType
import app.ui.compose.ObstructionStore
import layout.onAcceptedAreaVisible
import layout.onVisible

class NativeAdContainer(
    private val adConfig: AdCallbacks,
    private val placementKey: String,
    private val modifier: Modifier,
    private val interactionStore: Interaction,
    private val obstructionStore: ObstructionStore,
    private val contentSlot: @Composable () -> Unit,
    private val footerSlot: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        val viewInteractionInfo = InteractionInfo(
            itemId = placementKey,
            interactionType = InteractionType.VIEW
        )

        // When the accepted area becomes visible, this fires the callbacks' onDismiss, not the
        // impression callback.
        val updateModifier = modifier.onAcceptedAreaVisible(
            enabled = true,
            onAcceptedAreaVisible = adConfig.onDismiss,
            screenInteractionStore = interactionStore,
            screenKey = viewInteractionInfo,
            obstructionStore = obstructionStore
        )

        val impressionInteractionInfo = InteractionInfo(
            itemId = placementKey,
            interactionType = InteractionType.IMPRESSION
        )

        // This is chained onto the first modifier, so both trackers apply, and this local name
        // shadows the constructor's modifier.
        val modifier = updateModifier.onVisible(
            enabled = true,
            onVisible = adConfig.onAdImpression,
            screenInteractionStore = interactionStore,
            screenKey = impressionInteractionInfo,
            obstructionStore = obstructionStore
        )

        // The column places the content above the footer.
        Column(modifier = modifier) {
            contentSlot()
            footerSlot()
        }
    }
}
