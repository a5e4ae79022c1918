/*
 * Applies a toolbar visibility change through the switch, then records it as the user's choice and
 * in preferences.
 */
package app.toolbar.visibility

suspend fun setVisibleAsync(
    switch: VisibilitySwitch,
    visible: Boolean,
    fromActivityRestart: Boolean
) {
    switch.setVisible(visible,fromActivityRestart)
    switch.state.setVisibleByUser(visible)
    switch.preferences.setShouldShowNotificationRecreation(visible = visible)
}
