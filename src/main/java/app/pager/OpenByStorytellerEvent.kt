package app.pager

import bottomsheet.BottomSheetModel

/**
 * Declares a bottom sheet state that carries its model; ReasonFilterCollector counts it as one of
 * the two open states.
 */
internal data class OpenByStoryteller(
    val model: BottomSheetModel,
) : BottomSheetState()
