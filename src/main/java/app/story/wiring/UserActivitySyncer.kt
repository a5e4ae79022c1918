/*
 * Fetches the user's activity through the fetcher and rebuilds local state from it: poll and quiz
 * answers, read pages, clip likes, viewed clips, followed categories, and tapped and viewed cards.
 * Without an external id nothing happens. A failed fetch is logged and ends the sync, but
 * cancellation is rethrown. The in-memory status store is cleared before it is refilled. At the
 * end, its snapshot is saved to preferences under the store's lock.
 */
package app.story.wiring

import app.clips.CardsTappedUpdater
import app.clips.CardsViewedUpdater
import app.logging3.LoggingService
import app.stories.Contract
import app.stories.InMemoryUserStatusStore
import app.stories.InMemoryUserStore
import app.stories.Store
import app.stories.UserActivityFetcher
import app.storyteller.ClipIdWriter
import app.storyteller.RepoHolder
import app.storyteller.TabSetsUpdater
import app.story.state.BraneTraRepository
import app.store.ClipCache
import kotlinx.coroutines.flow.update
import providers.PreferenceDelegate
import providers.UserService

internal class UserActivitySyncer(
  private val userActivityDtoRepo: UserActivityFetcher,
  private val statusRepo: Contract,
  private val loggingService: LoggingService,
  private val inMemoryClipLikeService: Store,
  private val userService: UserService,
  private val clipIdWriter: ClipIdWriter,
  private val tabSetsUpdater: TabSetsUpdater,
  private val repoHolder: RepoHolder,
  private val cardsViewedUpdater: CardsViewedUpdater,
  private val cardsTappedUpdater: CardsTappedUpdater,
) {

  suspend fun syncUserActivity() {
    val userId = (userService.prefsService as PreferenceDelegate).getExternalId() ?: return
    try {
      userActivityDtoRepo.fetchUserActivity(userId)
    } catch (e: Exception) {
      // Cancellation is rethrown so the calling coroutine stops. Swallowing it here would log it
      // as a failure and keep the coroutine running.
      if (e is kotlin.coroutines.cancellation.CancellationException) throw e
      loggingService.logError("Problems with getting user activity data", "Storyteller", e)
      return
    }
    // If the fetch leaves activity null, the sync also ends without touching any local state.
    val activity = userActivityDtoRepo.activity ?: return
    val inMemoryRepo = statusRepo as InMemoryUserStatusStore
    // Clearing first makes the store hold the fetched activity rather than a merge with earlier
    // local marks.
    inMemoryRepo.clear()
    activity.pollAnswers?.forEach(inMemoryRepo::markAnswerRead)
    activity.readPages?.forEach(inMemoryRepo::markPageRead)
    // Each liked clip id is flagged true in the like store's events map, and the whole list is
    // also passed as a set to the tab sets updater.
    activity.clipLikes?.apply {
      forEach { (inMemoryClipLikeService as InMemoryUserStore).eventsMap[it] = true }
      tabSetsUpdater.addTabs(toSet())
    }
    activity.quizAnswers?.forEach { inMemoryRepo.addQuestionStatus(it.questionId, it.answerId) }
    activity.clipsViewed?.apply {
      // sharedIds is changed while holding the store's monitor, the same lock that is held when
      // the snapshot is saved at the end.
      synchronized(inMemoryRepo) {
        inMemoryRepo.sharedIds.addAll(this)
      }
      clipIdWriter.addClipIds(toSet())
    }
    val followList = activity.following
    if (followList != null) {
      // The followed categories (id to type) live in the clip cache, as BraneTraRepository's
      // followCategory keeps them; the server lists the followed ids by type.
      val followingStore = (repoHolder.repo as BraneTraRepository).cache.storage as ClipCache
      // The ordered map is rebuilt from scratch, with each id mapped to its type. An id listed
      // under two types keeps the type that comes later.
      followingStore.ordered.clear()
      followList.forEach { (type, ids) -> ids.forEach { followingStore.ordered[it] = type } }
      // The scope flow receives a fresh LinkedHashMap copy, so later edits to ordered do not
      // change the emitted value.
      followingStore.scope.update { _ -> LinkedHashMap(followingStore.ordered) }
    }
    // Both card lists are reduced to sets, which drops duplicates, before they are handed to their
    // updaters.
    activity.cardsTapped?.let { cardsTappedUpdater.update(it.toSet()) }
    activity.cardsViewed?.let { cardsViewedUpdater.update(it.toSet()) }
    // Taking the snapshot under the lock keeps it consistent with the sharedIds update above,
    // which holds the same monitor.
    synchronized(inMemoryRepo) {
      (inMemoryRepo.readStatusService as PreferenceDelegate).setStatusStore(inMemoryRepo.snapshot())
    }
  }
}
