package app.pager

/**
 * Sheet state for one opened by the storyteller, carrying the model it shows.
 */
internal data class OpenByStoryteller(
    val model: BottomSheetModel,
) : BottomSheetState()
