/*
 * Carries the opened reason and a swipe flag; isActive returns smooth and ignores isSwipe.
 */
package app.page.loading

import com.torsano.domain.entities.OpenedReason

internal data class BeforeFirst(
    val openedReason: OpenedReason,
    val smooth: Boolean,
    val isSwipe: Boolean
) : BooleanCheck() {
    override fun isActive(): Boolean = smooth
}
