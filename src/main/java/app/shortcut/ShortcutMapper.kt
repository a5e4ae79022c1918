/*
 * Converts shortcut protobuf messages into action item entities and maps each shortcut type to a
 * navigation target. filterSupported removes types outside supportedTypes before mapping, so the
 * exception in toShortcutEntity is reached only when it is called directly with another type.
 */
package app.shortcut

import app.consent3.ShortcutInfo
import app.consent3.ShortcutInfo.ShortcutType
import app.entity.ActionItemEntity
import com.google.protobuf.Internal
import navigation2.NavigationTarget

/**
 * Must stay in step with the branches of toShortcutEntity's when; adding a type here without a
 * branch there makes filterSupported throw.
 */
val supportedTypes = listOf(
    ShortcutType.INTERNAL_VIEW,
    ShortcutType.EXTERNAL_VIEW,
    ShortcutType.CAMERA,
    ShortcutType.CALL,
    ShortcutType.SEARCH
)

fun ShortcutInfo.toShortcutEntity(): ActionItemEntity {
    return ActionItemEntity(
        index = index,
        id = id,
        iconUrl = iconUrl,
        iconOverlayUrl = iconOverlayUrl,
        label = displayLabel,
        param = param,
        appPackageName = appPackageName,
        actionTarget = when (shortcutType) {
            ShortcutType.INTERNAL_VIEW -> NavigationTarget.WEB_VIEW
            ShortcutType.EXTERNAL_VIEW -> NavigationTarget.EXTERNAL_VIEW
            ShortcutType.CAMERA -> NavigationTarget.CAMERA
            ShortcutType.CALL -> NavigationTarget.CALL
            ShortcutType.SEARCH -> NavigationTarget.SEARCH
            else -> throw IllegalArgumentException("Shortcut type $shortcutType not supported")
        },
        showOnLockScreen = isShowOnLockscreen,
        isFixed = isFixed
    )
}

/**
 * Keeps the protobuf list order and skips unsupported entries instead of failing on them.
 */
fun Internal.ProtobufList<ShortcutInfo>.filterSupported(): List<ActionItemEntity> = this
    .filter { supportedTypes.contains(it.shortcutType) }
    .map { it.toShortcutEntity() }
