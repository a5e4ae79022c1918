/*
 * Supplies an ActivityTracker: each get resolves the repository provider, then the initializer,
 * ignores both results and returns a new instance.
 */
package clips.factories

import dagger.internal.Provider
import app.ads4.StorytellerAdsRepositoryFactory
import app.contract.ContractMarker
import app.misc.placeholder.ActivityTracker

class ClipsSecondaryFactory(
  private val clipsRepositoryProvider: Provider<ContractMarker>,
  private val initializer: StorytellerAdsRepositoryFactory
) : Provider<ActivityTracker> {
  override fun get(): ActivityTracker {
    val repository = clipsRepositoryProvider.get()
    val context = initializer.get()
    return ActivityTracker()
  }
}
