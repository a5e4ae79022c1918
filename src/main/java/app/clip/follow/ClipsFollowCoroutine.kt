package app.clip.follow

/** Follows the category through the data source when it has an external id. */
internal suspend fun ClipsFollowCoroutine(
    state: CategoryViewModel,
) {
    // The external id is read once, so a later change is not seen.
    val extId = state.category.externalId
    val catType = state.category.type
    val category = state.dataSource
    // Without an external id no load is requested.
    if (extId != null) {
        category.flow.followCategory(extId, catType)
    }
}
