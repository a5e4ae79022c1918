package clips.factories

import Sv.d_2
import app.ads4.StorytellerAdsRepositoryFactory
import app.contract.ContractMarker

class ClipsSecondaryFactory(
  private val clipsRepositoryProvider: d_2<ContractMarker>,
  private val initializer: StorytellerAdsRepositoryFactory
) : d_2<ActivityTracker> {
  override fun get(): ActivityTracker {
    // Dependencies are resolved but unused; every call returns a new ActivityTracker.
    val repository = clipsRepositoryProvider.get()
    val context = initializer.get()
    return ActivityTracker()
  }
}
