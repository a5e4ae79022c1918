/*
 * Room DAO for the minus-one feed that wipes its tables together and writes each card's group
 * entry, articles and garretix items in one transaction per card.
 */
package app.feed.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.feed.entity.MinusOneFeedCard
import app.feed.entity.MinusOneFeedCardEntity

@Dao
interface MinusOneFeedDao : FeedDao, FeedCardDao {
    @Query("DELETE FROM minus_one_feed_card")
    suspend fun deleteAllFeedCards()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCard(card: MinusOneFeedCardEntity)

    /**
     * All three deletes commit or roll back together.
     */
    @Transaction
    suspend fun resetAll() {
        deleteAllFeedCards()
        deleteAll()
        deleteAll2()
    }

    /**
     * Not itself a transaction, so if a later card fails, cards written earlier stay.
     */
    suspend fun insertCards(cards: List<MinusOneFeedCard>) {
        cards.forEach { card ->
            insertFeedContents(card)
        }
    }

    @Transaction
    suspend fun insertFeedContents(feedCard: MinusOneFeedCard) {
        insertCard(feedCard.groupItem)
        feedCard.articles.forEach { article -> insertCard(article) }
        feedCard.smarticles.forEach { garretix -> insertCard(garretix) }
    }

    suspend fun clearAll()

    suspend fun getFeedCards(): List<MinusOneFeedCard>
}
