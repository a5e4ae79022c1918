package app.clip.list

/**
 * Load state of the clips list.
 */
enum class LoadState {
    IDLE,
    LOADING,
    PAGINATING,
    ERROR,
}
