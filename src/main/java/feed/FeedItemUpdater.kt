package feed

/** Handed to ItemMapper, which reads none of its members. */
class FeedItemUpdater
