package app.clip.list

/** Called by ClipPagingCoroutine to load the next page. */
fun interface LoadMoreAction {
    fun invoke()
}
