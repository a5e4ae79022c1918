package app.garretix.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Links a component to its garretix; index is stored alongside.
 */
@Entity(tableName = "garretix_component")
data class GarretixComponentEntity(
    @PrimaryKey
    val id: String,
    val garretixId: String,
    val index: Int,
)
