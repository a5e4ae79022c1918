/*
 * Composes a banner ad slot sized from its config. It keeps one lifecycle observer holder across
 * recompositions and cancels it on dispose. It hands the ad container a binder built from the
 * config, callbacks, holder cache and that observer, plus the listener's impression and dismiss
 * callbacks and both stores.
 */
package ads.valuation

import ad.listeners.AdCallbacks
import ads.config3.ValuationEngineBannerConfig
import ads.holder.VeAdsHolderCache
import ads.lifecycle.LifecycleObserverHolder
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore

@Composable
internal fun ValuationEngineBannerAdItem(
    config: ValuationEngineBannerConfig,
    adHolder: VeAdsHolderCache,
    listener: AdCallbacks,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier
) {
    // Hold lifecycle observer across recompositions.
    val lifecycleObserver = remember { LifecycleObserverHolder() }
    val lifeCycleOwner = LocalLifecycleOwner.current

    // --- Lifecycle management ---
    DisposableEffect(lifeCycleOwner) {
        // The effect is keyed on the lifecycle owner, so this runs both when the item leaves
        // composition and when a different owner is provided.
        onDispose {
            lifecycleObserver.cancel()
        }
    }


    ValuationEngineAdContainer(
        adData = config,
        adHolder = adHolder,
        onViewCreated = remember(config, listener, adHolder, lifecycleObserver) {
            // Keyed on all four inputs, so the container keeps the same binder across
            // recompositions and gets a new one only when one of them changes.
            AdViewBinder(
                config,
                listener,
                adHolder,
                lifecycleObserver
            )
        },
        onImpression = listener.onAdImpression,
        onDismiss = listener.onDismiss,
        interactionStore = screenInteractionStore,
        obstructionStore = obstructionStore,
        modifier = modifier
            .height(height = config.height.dp)
            .width(width = config.width.dp)
    )
}
