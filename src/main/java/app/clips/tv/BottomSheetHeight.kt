package app.clips.tv

/** Height of the bottom sheet. */
enum class BottomSheetHeight {
    HALF,
    FULL,
    ;

    companion object {
        /** The height a sheet size number stands for (its ordinal, as ActionManager reads it); null when out of range. */
        fun fromSize(size: Int?): BottomSheetHeight? = size?.let { entries.getOrNull(it) }
    }
}
