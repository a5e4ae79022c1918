package app.clip.follow

/** Collects the flow of the category's external id from [repository] into [FeedItemCallbacks]. */
internal suspend fun StoriesFollowCoroutine(
    state: CategoryViewModel,
    repository: app.storyteller.OnboardingConfigurationWorkerMembersInjector,
) {
    // Nothing is collected when the category has no external id.
    state.category.externalId?.let { extId ->
        repository
            .createClipSource(extId)
            .collect(FeedItemCallbacks(state = state))
    }
}
