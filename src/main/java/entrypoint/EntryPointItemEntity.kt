/*
 * Room entity for entry_points_items. Each row points at a configuration through
 * entryPointConfigurationId, so deleting that configuration cascades to its items. The index
 * speeds up lookups by that column.
 */
package entrypoint

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import keys.TypedKeyed

@Entity(
    tableName = "entry_points_items",
    foreignKeys = [
        ForeignKey(
            entity = EntryPointsConfigurationEntity::class,
            parentColumns = ["id"],
            childColumns = ["entryPointConfigurationId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["entryPointConfigurationId"])
    ]
)
data class EntryPointItemEntity(
    @PrimaryKey val id: String,
    val entryPointConfigurationId: Long,
    val entryPointType: Placement,
    val title: String,
    val description: String,
    val imageUrl: String,
    val isSelectedRemote: Boolean
) : TypedKeyed<String> {
    /**
     * Every instance returns the same type name, so getIdValue's id is what tells rows apart.
     */
    override fun getKey(): String =
        "EntryPointItemEntity"

    override fun getIdValue(): String =
        id
}
