package shared

/**
 * The one-shot request, sent on the shared event flow (app.flow.shared.SharedEvents), to fetch the
 * remote state again. It carries nothing.
 */
object FetchRemoteStateEvent
