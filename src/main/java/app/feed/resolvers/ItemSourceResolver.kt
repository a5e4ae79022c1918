package app.feed.resolvers

/**
 * ContentItemMapper's item source resolver; ContentItemMapper takes each item's source name from the proto itself, so nothing is called on it.
 */
class ItemSourceResolver
