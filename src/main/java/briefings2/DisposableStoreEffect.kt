package briefings2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

/**
 * Disposes the view model's ads (its destroyAds) when the effect leaves the composition.
 */
class DisposableStoreEffect(private val store: BriefingsViewModel) :
    (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The view model is disposed only when the effect leaves the composition, never on entry.
     */
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        return effectScope.onDispose {
            store.destroyAds()
        }
    }
}
