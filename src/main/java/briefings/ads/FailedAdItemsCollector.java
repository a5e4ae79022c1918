package briefings.ads;

import ad.tracker.FeedAdCache;

/**
 * Holds the briefing ad items whose load failed; all behaviour comes from FeedAdCache.
 */
public final class FailedAdItemsCollector extends FeedAdCache {
}
