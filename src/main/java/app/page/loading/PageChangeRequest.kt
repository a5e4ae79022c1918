/*
 * Asks to move to a page for a given reason; smooth defaults to true.
 */
package app.page.loading

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.pages.Page

internal data class PageChangeRequest(
    val page: Page,
    val openedReason: OpenedReason,
    val smooth: Boolean = true
)
