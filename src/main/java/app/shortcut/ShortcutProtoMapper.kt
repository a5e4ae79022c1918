package app.shortcut

import app.consent3.SetAppsRequest
import app.entity.ActionItemEntity

/**
 * Keeps only index and id for each item, in list order; an empty list gives an empty list.
 */
fun List<ActionItemEntity>.toProtoList(): List<SetAppsRequest.ActionItem> {
    return map {
        SetAppsRequest.ActionItem.newBuilder()
            .setIndex(it.index)
            .setId(it.id)
            .build()
    }
}
