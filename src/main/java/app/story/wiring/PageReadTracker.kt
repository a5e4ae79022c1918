/*
 * Records that a page was read. It logs the page and story ids, marks the page id read in the
 * in-memory status store, and raises the session page count in the interaction state.
 */
package app.story.wiring

import app.logging3.LoggingService
import app.stories.InMemoryUserStatusStore
import app.storyteller.state.InteractionServiceImpl
import com.torsano.domain.entities.pages.Page

class PageReadTracker(
  private val interactionHolder: InteractionServiceHolder,
  private val loggingService: LoggingService,
  private val readStatusProvider: ReadStatusProvider
) {

  fun markPageAsRead(page: Page) {
    loggingService.log(
      "${this::class.java.simpleName}: markPageAsRead, pageId = ${page.id}, storyId = ${page.storyId}",
      "Storyteller"
    )
    (readStatusProvider.statusRepo as InMemoryUserStatusStore).markPageRead(page.id)
    // This cast and the one above throw ClassCastException unless the injected objects are
    // InMemoryUserStatusStore and InteractionServiceImpl.
    val interactionService = interactionHolder.interactionService as InteractionServiceImpl
    val current = interactionService.state.session
    // The session is replaced by a copy with the count raised by one, so 4 becomes 5. This happens
    // on every call, even when the same page is marked twice.
    interactionService.state.session = current.copy(pageCount = current.pageCount + 1)
  }
}
