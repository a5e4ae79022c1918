package app.pager

/**
 * State of the bottom sheet: closed, opened by a delegate or opened by the storyteller.
 */
sealed class BottomSheetState
