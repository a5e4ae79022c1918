package briefings2

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel

/**
 * Forwards the String keys of the given list items to the view model.
 * LazyList keys are Any; keys of other types are skipped.
 */
class StringKeyCollector(private val store: BriefingsViewModel) : (List<LazyListItemInfo>) -> Unit {
    /**
     * Keys are forwarded in item order; items with the same String key are reported once each time
     * they appear.
     */
    override fun invoke(newItems: List<LazyListItemInfo>) {
        newItems.map { it.key }
            .filterIsInstance<String>()
            .forEach { key ->
                store.onBriefingsItemVisible(key)
            }
    }
}
