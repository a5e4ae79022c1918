package app.settings7

import app.entity.ActionItemEntity

/**
 * Pairs an action item with its rating value.
 */
data class RatedActionItemEntity(
    val rating: Float,
    val actionItemEntity: ActionItemEntity
)
