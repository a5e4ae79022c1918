/*
 * Groups action-group and player-action margins with an optional flush bottom padding.
 */
package app.pager

data class LayoutDefaults(val actionGroupMarginEnd: Int, val playerActionsMarginBottom: Int, val actionGroupFlushBottomPadding: Float?)
