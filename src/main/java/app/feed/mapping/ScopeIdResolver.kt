package app.feed.mapping

/**
 * Scopes a server item id to the feed category it is stored under.
 */
class ScopeIdResolver {
    fun scopeIdToCategory(scopeId: UUIDString, feedCategoryId: UUIDString): CategoryItemId =
        app.feed.mapping.scopeIdToCategory(scopeId, feedCategoryId)
}
