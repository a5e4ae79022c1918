package ads.core

/**
 * Loading and shown flags of one ad slot.
 */
data class AdLoadingState(
    val isLoading: Boolean,
    val isShown: Boolean
) {
    /** Not shown: before its ad has loaded, or after the load failed. */
    val isHidden: Boolean get() = !isShown
}
