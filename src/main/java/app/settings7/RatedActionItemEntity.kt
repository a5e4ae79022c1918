/*
 * Attaches a float rating to a required action item.
 */
package app.settings7

import app.entity.ActionItemEntity

data class RatedActionItemEntity(
    @JvmField val rating: Float,
    @JvmField val actionItemEntity: ActionItemEntity
)
