package ads.valuation

import ads.config3.AdPlacement
import ads.holder.VeAdsHolderCache
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.compose.Interaction
import app.ui.compose.Interaction.InteractionInfo
import app.ui.compose.Interaction.InteractionType
import app.ui.compose.ObstructionStore
import layout.onAcceptedAreaVisible
import layout.onVisible

/**
 * Hosts a valuation-engine markup ad (banner or MPU): the frame that onViewCreated renders the ad into,
 * kept on the placement's holder (if it has one) so that the provider detaches it when the slot goes;
 * a holder's frame is shown again instead of rendering anew. Reports the impression and the view's
 * dismissal under the placement's id.
 */
@Composable
internal fun ValuationEngineAdContainer(
    adData: AdPlacement,
    adHolder: VeAdsHolderCache,
    onViewCreated: (Context, FrameLayout) -> Unit,
    onImpression: () -> Unit,
    onDismiss: () -> Unit,
    interactionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier,
) {
    AndroidView(
        factory = { context ->
            adHolder.getHolderFor(adData)?.adView?.also { (it.parent as? ViewGroup)?.removeView(it) }
                ?: FrameLayout(context).also { frame ->
                    onViewCreated(context, frame)
                    adHolder.getHolderFor(adData)?.let { adHolder.replaceHolder(adData, it.copy(adView = frame)) }
                }
        },
        modifier = modifier
            .onAcceptedAreaVisible(
                enabled = true,
                onAcceptedAreaVisible = onDismiss,
                screenInteractionStore = interactionStore,
                screenKey = InteractionInfo(adData.id, InteractionType.VIEW),
                obstructionStore = obstructionStore,
            )
            .onVisible(
                enabled = true,
                onVisible = onImpression,
                screenInteractionStore = interactionStore,
                screenKey = InteractionInfo(adData.id, InteractionType.IMPRESSION),
                obstructionStore = obstructionStore,
            ),
    )
}
