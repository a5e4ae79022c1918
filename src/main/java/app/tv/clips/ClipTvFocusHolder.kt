package app.tv.clips

/**
 * Equality covers both requesters, so recomposition sees a new holder only when a requester
 * changes.
 */
internal data class ClipTvFocusHolder(
    val pagerFocusRequester: FocusRequester,
    val likeFocusRequester: FocusRequester,
) {
    companion object
}
