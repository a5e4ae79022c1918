package garretix.viewmodel

import com.lanvora.content.features.garretix.viewmodel.GarretixViewModel
import java.util.LinkedHashSet

internal suspend fun destroyAndResetFallbacks(viewModel: GarretixViewModel,
    ids: LinkedHashSet<*>) {
    // Ids are removed from the retry handler before the feed is cleared, so nothing left in it
    // refers to cleared entries.
    viewModel.adRetryHandler.removeAll(ids)
    viewModel.adsConfigurationRepository.clearFeed()
}
