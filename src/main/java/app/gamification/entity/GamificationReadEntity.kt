package app.gamification.entity

import app.gamification2.ArticleKind

/**
 * Represents a content item that was read.
 *
 * @param contentId      The unique ID of the read content item.
 * @param contentCategory  The category of the read content item.
 * @param contentType    The type of the read content item as a [ArticleKind].
 */
data class GamificationReadEntity(
    val contentId: String,
    val contentCategory: String,
    val contentType: ArticleKind,
    val timestamp: Long,
)
