package app.garretix.model

import androidx.room.Entity

/**
 * Article source shown with a garretix; garretixId and articleUrl form the primary key, allowing
 * one row per article of a garretix.
 */
@Entity(tableName = "garretix_article_info", primaryKeys = ["garretixId", "articleUrl"])
data class GarretixArticleInfoEntity(
    val garretixId: String,
    val articleImageCredit: String,
    val articleImageUrl: String,
    val articleUrl: String,
    val publisherImageUrl: String,
    val publisherName:String
)
