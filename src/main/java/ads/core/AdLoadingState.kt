package ads.core

/**
 * Loading and shown flags of one ad slot.
 */
data class AdLoadingState(
    val isLoading: Boolean,
    val isShown: Boolean
)
