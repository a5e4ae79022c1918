/*
 * Bottom-sheet state carrying a url, printed under the name OpenByDelegate.
 */
package app.pager

internal data class OpenByDelegateState(val url: String) : BottomSheetState() {
    override fun toString(): String = "OpenByDelegate(url=$url)"
}
