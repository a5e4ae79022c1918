package minusone.feed

import app.feed.db.FeedDao2
import app.feed.entity.MinusOneFeedCard

class MinusOneFeedRefresher(
    val minusOneFeedDao: FeedDao2,
) {

    /**
     * Inserts the feed row before upserting cards, keeping that order.
     */
    suspend fun refresh(cards: List<MinusOneFeedCard>) {
        minusOneFeedDao.resetAll()
        minusOneFeedDao.insertCards(cards)
    }
}
