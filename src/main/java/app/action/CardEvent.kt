/*
 * A closed set of card events: media loading, share, showing a bottom sheet, and opening from a
 * story while closing the current one.
 */
package app.action

import resources.BaseParcelable
import app.pager.BottomSheetState

internal sealed class CardEvent {

    data class MediaLoadingEvent(val event: BaseParcelable) : CardEvent()

    data object Share : CardEvent()

    data class ShowBottomSheet(val state: BottomSheetState, val isPrimaryButtonClicked: Boolean) : CardEvent()

    data class OpenFromStoryAndCloseCurrent(val pendingAction: PendingStoryAction) : CardEvent()

}
