/*
 * Replaces all stored feed cards with a new set.
 */
package minusone.feed

import app.feed.db.MinusOneFeedDao
import app.feed.entity.MinusOneFeedCard

class MinusOneFeedRefresher(
    val minusOneFeedDao: MinusOneFeedDao,
) {

    suspend fun refresh(cards: List<MinusOneFeedCard>) {
        // The reset runs first, so only the given cards remain afterwards.
        minusOneFeedDao.resetAll()
        minusOneFeedDao.insertCards(cards)
    }
}
