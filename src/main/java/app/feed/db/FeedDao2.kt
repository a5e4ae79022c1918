package app.feed.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.feed.entity.FeedCard

@Dao
interface FeedDao2 : FeedDao, FeedCardDao {
    @Query("DELETE FROM minus_one_feed_card")
    suspend fun deleteAllFeedCards()

    /**
     * Runs the three deletes as one transaction, so a failure part way rolls back and never leaves
     * cards without their articles or smarticles.
     */
    @Transaction
    suspend fun resetAll() {
        deleteAllFeedCards()
        deleteSmarticles()
        deleteAllArticles()
    }

    suspend fun insertCards(cards: List<FeedCard>) {
        cards.forEach { card ->
            insertFeedContents(card)
        }
    }

    /**
     * One transaction per card, so a card's group, articles and smarticles land together or not at
     * all.
     */
    @Transaction
    suspend fun insertFeedContents(feedCard: FeedCard) {
        insertCard(feedCard.group)
        feedCard.articles.forEach { article -> insertCard(article) }
        feedCard.smarticles.forEach { garretix -> insertCard(garretix) }
    }

    suspend fun clearAll()
}
