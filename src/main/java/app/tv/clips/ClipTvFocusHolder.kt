/*
 * Groups the focus requesters for the clip pager and the like control. The empty companion gives
 * extensions a place to attach.
 */
package app.tv.clips

import androidx.compose.ui.focus.FocusRequester

internal data class ClipTvFocusHolder(
    val pagerFocusRequester: FocusRequester,
    val likeFocusRequester: FocusRequester,
) {
    companion object
}
