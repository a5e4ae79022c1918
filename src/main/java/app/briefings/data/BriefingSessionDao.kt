package app.briefings.data

import database.dao.modular.FeedStore

/**
 * Keeps the FeedStore given at construction; the class declares no operations of its own.
 */
class BriefingSessionDao(private val modularPelvaVelDao: FeedStore) {}
