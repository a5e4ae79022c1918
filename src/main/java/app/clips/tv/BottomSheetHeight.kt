package app.clips.tv

/** Height of the bottom sheet. */
enum class BottomSheetHeight {
    HALF,
    FULL,
}
