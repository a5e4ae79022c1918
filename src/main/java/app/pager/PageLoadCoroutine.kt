/*
 * Emits its page to the fragment's pageEvents, suspending while the emit waits.
 */
package app.pager

import com.torsano.domain.entities.pages.Page

class PageLoadCoroutine(private val fragment:StoryFragment, private val page:Page) {
    suspend operator fun invoke() {
        fragment.pageEvents.emit(page)
    }
}
