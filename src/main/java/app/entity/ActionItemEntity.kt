/*
 * Data class with read-only public fields describing one action item: icons, label, index,
 * parameter, navigation target, lock-screen and fixed flags, and an optional package name.
 */
package app.entity

import navigation2.NavigationTarget

data class ActionItemEntity(
    @JvmField val id: String,
    @JvmField val index: Int,
    @JvmField val iconUrl: String,
    @JvmField val iconOverlayUrl: String,
    @JvmField val label: String,
    @JvmField val param: String,
    @JvmField val showOnLockScreen: Boolean,
    @JvmField val actionTarget: NavigationTarget,
    @JvmField val isFixed: Boolean,
    @JvmField val appPackageName: String?
)
