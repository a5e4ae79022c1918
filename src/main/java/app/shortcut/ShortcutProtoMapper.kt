/*
 * Builds one AppPosition per action item in list order, carrying only the item's index and id.
 */
package app.shortcut

import app.consent3.SetAppsRequest
import app.entity.ActionItemEntity

fun List<ActionItemEntity>.toProtoList(): List<SetAppsRequest.AppPosition> {
    return map {
        SetAppsRequest.AppPosition.newBuilder()
            .apply { setIndex(it.index) }
            .apply { setAppId(it.id) }
            .build()
    }
}
