/*
 * Immutable view state holding the briefing's source; EMPTY starts with no source.
 */
package launcher

data class BriefingsActivityViewState(
    val source: String?,
) {
    companion object {
        val EMPTY = BriefingsActivityViewState(source = null)
    }
}
