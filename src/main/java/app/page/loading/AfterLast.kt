/*
 * Carries the opened reason; isActive simply returns the smooth flag.
 */
package app.page.loading

import com.torsano.domain.entities.OpenedReason

internal data class AfterLast(
    val openedReason: OpenedReason,
    val smooth: Boolean
) : BooleanCheck() {
    override fun isActive(): Boolean = smooth
}
