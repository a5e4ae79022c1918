package app.garretix.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored garretix row; categoryName is also passed to ad loading.
 */
@Entity(tableName = "garretix")
data class GarretixEntity(
    @PrimaryKey
    val id: String,
    val contentItemId: String?,
    val title: String,
    val imageUrl: String,
    val summarizedLabel: String,
    val coverageLabel: String,
    val categoryName: String,
    val provider: String,
)
