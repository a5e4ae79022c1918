/*
 * Builds a category item id by joining the two ids with a hyphen, so "a" and "b" give "a-b".
 */
package app.feed.mapping

fun scopeIdToCategory(scopeId: UUIDString, feedCategoryId: UUIDString): CategoryItemId {
    return "$scopeId-$feedCategoryId"
}
