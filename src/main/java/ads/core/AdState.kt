package ads.core

/**
 * Lifecycle state of a cached ad holder.
 */
enum class AdState {
    PLACEHOLDER,
    CREATED,
    LOADING,
    LOADED,
    IMPRESSION,
    ERROR
}
