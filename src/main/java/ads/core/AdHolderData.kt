package ads.core

/**
 * An entry kept in AdCache: its ad state and when it was created.
 */
interface AdHolderData {
    val state: AdState
    val creationTimestamp: Long
}
