/*
 * Data holder for one launchable action: its icon, label, parameter, navigation target,
 * lock-screen flag, fixed flag, optional package name and position index.
 */
package app.model2

import navigation2.NavigationTarget

data class ActionItemModel constructor(
    val id: String,
    val iconUrl: String,
    val iconOverlayUrl: String,
    val label: String,
    val param: String,
    val showOnLockScreen: Boolean,
    val actionTarget: NavigationTarget,
    val isFixed: Boolean,
    val appPackageName: String?,
    val index: Int
)
