/*
 * Replaces only openedReason in the UI state and keeps all other fields.
 */
package app.clip.list

import com.torsano.domain.entities.OpenedReason
import kotlinx.coroutines.flow.update

internal fun setOpenedReason(viewModel: ClipViewModel, reason: OpenedReason) {
    viewModel._uiState.update { it.copy(openedReason = reason) }
}
