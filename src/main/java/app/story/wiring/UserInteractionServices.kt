/*
 * Groups the preferences holder, the status repository, and the in-memory vote, clip share and
 * clip like services into one object with read-only properties.
 */
package app.story.wiring

import app.stories.Contract
import app.stories.ClipSharedStatusContract
import app.stories.StateContract
import app.stories.Store
import providers.PreferencesHolder

class UserInteractionServices(
  val preferenceService: PreferencesHolder,
  val statusRepo: Contract,
  val inMemoryVotesService: StateContract,
  val inMemoryClipShareService: ClipSharedStatusContract,
  val inMemoryClipLikeService: Store
)
