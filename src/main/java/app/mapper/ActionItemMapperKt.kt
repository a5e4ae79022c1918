/*
 * Builds a home-screen action item from a stored action item entity, pairing it with the given
 * layout and copying its fields across one by one.
 */
package app.mapper

import app.entity.ActionItemEntity
import app.homeitems.HomeItem2
import appsmenu.models.ActionItemLayout

fun ActionItemEntity.toActionItem(actionItemLayout: ActionItemLayout): HomeItem2.ActionItem {
    // The icon and overlay URLs double as their bitmap cache keys, so two items with the same URL
    // share one key.
    return HomeItem2.ActionItem(
        id = id,
        itemLayoutPlaceholder = actionItemLayout,
        iconUrl = iconUrl,
        iconBitmapKey = iconUrl,
        iconOverlayUrl = iconOverlayUrl,
        iconOverlayKey = iconOverlayUrl,
        title = label,
        param = param,
        openInLockScreen = showOnLockScreen,
        target = actionTarget,
        appPackageName = appPackageName,
        isFixed = isFixed
    )
}
