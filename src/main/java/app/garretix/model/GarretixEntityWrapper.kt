/*
 * Room relation result joining a garretix row to its article infos and component wrappers, using
 * parent column entityId. Components resolve their own nested relations through
 * GarretixComponentEntity.
 */
package app.garretix.model

import androidx.room.Embedded
import androidx.room.Relation
import keys.Keyed

/**
 * Garretix with its article infos and components, both loaded by matching garretixId.
 */
data class GarretixEntityWrapper(
    @Embedded val entity: GarretixEntity,
    @Relation(
        parentColumn = "entityId",
        entityColumn = "garretixId"
    )
    val articlesInfo: List<GarretixArticleInfoEntity>,
    @Relation(
        entity = GarretixComponentEntity::class,
        parentColumn = "entityId",
        entityColumn = "garretixId"
    )
    val components: List<GarretixComponentEntityWrapper>) : Keyed {

    /**
     * Every instance returns the same constant key.
     */
    override fun getKey(): String =
        "GarretixEntityWrapper"
}
