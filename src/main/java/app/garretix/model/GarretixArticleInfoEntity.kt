package app.garretix.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Article source shown with a garretix; garretixId is the primary key, allowing one row per
 * garretix.
 */
@Entity(tableName = "garretix_article_info")
data class GarretixArticleInfoEntity(
    @PrimaryKey
    val garretixId: String,
    val articleImageCredit: String,
    val articleImageUrl: String,
    val articleUrl: String,
    val publisherImageUrl: String,
    val publisherName:String
)
