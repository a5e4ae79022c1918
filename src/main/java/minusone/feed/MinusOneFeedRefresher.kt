package minusone.feed

import app.feed.db.FeedDao

class MinusOneFeedRefresher(
    private val minusOneFeedDao: FeedDao,
) {

    /**
     * Inserts the feed row before upserting cards, keeping that order.
     */
    suspend fun refresh(cards: List<CardEntity>) {
        minusOneFeedDao.insertFeed()
        minusOneFeedDao.upsertCards(cards)
    }
}
