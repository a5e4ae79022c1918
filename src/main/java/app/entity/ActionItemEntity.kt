package app.entity

import navigation2.NavigationTarget

/**
 * appPackageName is the only nullable field; every other value, including actionTarget, must be
 * supplied.
 */
data class ActionItemEntity(
    val id: String,
    val index: Int,
    val iconUrl: String,
    val iconOverlayUrl: String,
    val label: String,
    val param: String,
    val showOnLockScreen: Boolean,
    val actionTarget: NavigationTarget,
    val isFixed: Boolean,
    val appPackageName: String?
)
