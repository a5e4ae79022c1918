/*
 * Acts as a no-argument function whose result depends on kind. Kind 0 returns the page id from the
 * playback fragment's arguments, and any other kind returns a Boolean computed from a popup
 * layout's state.
 */
package app.player

class ArgumentPageIdLoader(
    private val owner: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val playback = owner as PlaybackFragment
                // A missing or null entry throws instead of returning null, so kind 0 only ever
                // returns a non-null String.
                return playback.requireArguments().getString(
                    "ARG_PAGE_ID"
                ) ?: throw IllegalArgumentException(
                    "Bundle missing required extra: [pageId] ARG_PAGE_ID"
                )
            }
            else -> {
                val popup = owner as androidx.compose.ui.window.PopupLayout
                val coords = popup.parentLayoutCoordinates
                // True only when coordinates exist, are attached, and the content size is
                // known.
                return coords?.takeIf { it.isAttached } != null &&
                    popup.popupContentSize != null
            }
        }
    }
}
