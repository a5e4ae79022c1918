/*
 * Room result type pairing one embedded configuration with all items whose
 * entryPointConfigurationId matches its id. getKey returns a fixed type name.
 */
package entrypoint

import androidx.room.Embedded
import androidx.room.Relation
import keys.Keyed

data class EntryPointsConfigurationWithItems(
    @Embedded val configuration: EntryPointsConfigurationEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "entryPointConfigurationId"
    )
    val entryPointItems: List<EntryPointItemEntity>
) : Keyed {
    override fun getKey(): String =
        "EntryPointsConfigurationWithItems"

}
