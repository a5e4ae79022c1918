package shared

/**
 * The request, sent on the shared event flow (app.flow.shared.SharedEvents), to load the collection
 * keyed by [key], refreshing it when [forceRefresh]; whoever handles it calls [onComplete] when done.
 */
data class EnqueueCollectionEvent(
    val key: String,
    val forceRefresh: Boolean,
    val onComplete: () -> Unit,
)
