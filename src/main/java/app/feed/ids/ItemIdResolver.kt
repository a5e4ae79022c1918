package app.feed.ids

/**
 * ContentItemMapper's item id resolver; ContentItemMapper scopes ad ids through ScopeIdResolver, so nothing is called on it.
 */
class ItemIdResolver
