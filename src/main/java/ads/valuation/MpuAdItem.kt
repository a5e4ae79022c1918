/*
 * Composes an MPU ad slot sized in dp from its config. It creates a lifecycle observer holder per
 * lifecycle owner and cancels it on dispose. The container receives a remembered
 * BannerViewFactory, which renders the markup, along with the listener's impression and dismiss
 * callbacks.
 */
package ads.valuation

import ad.listeners.AdCallbacks
import ads.config3.MpuConfig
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
internal fun ValuationEngineMPUAdItem(
    adData: MpuConfig,
    adHolder: VeAdsHolderCache,
    listener: AdCallbacks,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier,
) {
    // Keyed on the current owner, so a new owner gets a fresh holder while the effect below
    // cancels the old one.
    val lifecycleObserver = remember(LocalLifecycleOwner.current) { LifecycleObserverHolder() }

    val lifeCycleOwner = LocalLifecycleOwner.current

    // --- Lifecycle management ---
    DisposableEffect(lifeCycleOwner) {
        onDispose {
            lifecycleObserver.cancel()
        }
    }


    // The caller's modifier comes first and the fixed size is appended; for example, width 300 and
    // height 250 give a 300.dp by 250.dp slot.
    ValuationEngineAdContainer(
        adData = adData,
        adHolder = adHolder,
        onViewCreated = remember(adData, listener, adHolder, lifecycleObserver) {
            BannerViewFactory(
                adData,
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
            .height(height = adData.height.dp)
            .width(width = adData.width.dp)
    )
}
