/*
 * Room entity for entry_points_configurations, keyed by an Int id. getKey returns one constant for
 * every instance.
 */
package entrypoint

import androidx.room.Entity
import androidx.room.PrimaryKey
import keys.Keyed

@Entity(tableName = "entry_points_configurations")
data class EntryPointsConfigurationEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val description: String,
) : Keyed {
    override fun getKey(): String =
        "EntryPointsConfigurationEntity"

}
