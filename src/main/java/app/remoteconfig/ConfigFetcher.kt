package app.remoteconfig

/**
 * Syncs the remote config: fetch pulls new values, activate puts fetched values in force.
 */
interface ConfigFetcher {
    /** Activates what was fetched before, then fetches anew, without waiting. */
    fun activateAndFetch()

    /** True when the fetch succeeded. */
    suspend fun fetch(): Boolean

    /** Fetches (within a time limit when hasTimeout is set), then activates. */
    suspend fun fetchAndActivate(hasTimeout: Boolean)

    /** True when the fetched values were activated. */
    suspend fun activate(): Boolean

    /** Applies the fetch settings and, when the app asks for it, fetches and activates. */
    suspend fun initRemoteConfig()
}
