/*
 * Keeps one tracker per Query, each holding a scope graph built from the AppGraphFactory component
 * and the handles now using it. Callers acquire a scope for a handle through observeQueryFor or
 * getOrCreateScope, which create it on first use. They release it through hasAll, remove or the
 * finally step of load. Several methods lock on the manager itself, and each acquire or release
 * dumps the live scopes to the log.
 */
package app.page.loading

import app.logging3.LoggingService
import app.logging3.InteractionLogger
import app.scheduling.TimedLoops
import app.storyteller6.AppGraph2
import app.storyteller6.AppGraphFactory
import app.flow.shared.TriggerEvent
import kotlinx.coroutines.CoroutineScope
import scope.ScopeContainer
import scope.ScopeFactory
import storyteller.player.StorytellerPlayerImpl

class StorytellerScopeManager(
    loggingService: LoggingService,
    private val scopeFactory: ScopeFactory,
    val dispatcher: CoroutineScope,
) : PageStore {
    internal val logger = InteractionLogger(
        loggingService = loggingService,
        isVerbose = DisabledCheckCallback.alwaysFalse,
    )
    /**
     * One tracker per query, keyed by Query equality; mutableMapOf keeps insertion order, which
     * sets the numbering in logLiveScopes.
     */
    internal val scopes = mutableMapOf<Query, ScopeHandleTracker>()

    @Synchronized
    override fun hasAll(vararg scopeHandle: ScopeHandle): Boolean {
        logger.verbose("StorytellerScopeManager: release $scopeHandle")
        // Every tracker receives every handle, so a handle used by several scopes leaves all of
        // them; the result is true exactly when at least one tracker exists, false for an empty
        // map.
        val something = scopes.values.map { tracker ->
            scopeHandle.forEach {
                tracker.onHandleReleased(it)
            }
        }.isNotEmpty()
        logLiveScopes()
        return something
    }

    /**
     * Never creates a scope: an unknown query throws IllegalStateException with this message.
     */
    @Synchronized
    override fun observeQuery(scope: Query): ScopeContainer = scopes[scope]?.dispatcher
        ?: error("attempted to acquire scope that does not exist - consider using scopeOf instead")

    /**
     * Logs an error when some tracker still held the handle at the time it was released.
     */
    override fun remove(handle: ScopeHandle) {
        // This check must come before hasAll, which passes the handle to each tracker's release.
        val success = synchronized(this) { scopes.values.any { handle in it.handles } }
        hasAll(handle)
        if (!success) return

        logger.error("StorytellerScopeManager: WARNING! $handle released too late", "Storyteller", null)
    }

    override fun getItems(): List<ScopeContainer> = scopes.values.map { it.dispatcher }

    @Synchronized
    override fun observeQueryFor(scope: Query, handle: ScopeHandle): ScopeContainer =
        getOrCreateScope(scope, handle)

    override fun load(scopeHandle: ScopeHandle, scope: Query, block: Function1<*, *>) {
        val scopeToUse = observeQueryFor(scope, scopeHandle)
        // The handle is held only while block runs, and the finally releases it even if block
        // throws; block is cast unchecked, so it must accept a ScopeContainer.
        try {
            @Suppress("UNCHECKED_CAST")
            (block as (ScopeContainer) -> Unit)(scopeToUse)
        } finally {
            hasAll(scopeHandle)
        }
    }

    fun getOrCreateScope(scope: Query, handle: ScopeHandle): AppGraph2 {
        val tracker = scopes.getOrPut(scope) {
            ScopeHandleTracker(
                manager = this,
                scope = scope,
                dispatcher = createScope(scope)
            )
        }

        // Trackers made here get manager = this, so this locks the same monitor as the
        // @Synchronized methods and re-enters it when called from observeQueryFor.
        synchronized(tracker.manager) {
            tracker.job?.cancel(null)

            tracker.handles.add(handle)
        }
        logger.verbose("StorytellerScopeManager: acquire=$handle datasource= $scope")
        logLiveScopes()

        return tracker.dispatcher
    }

    @Synchronized
    fun logLiveScopes() {
        logger.verbose("StorytellerScopeManager: Current live scopes  =======>")
        // Scopes and their handles are numbered from 1 in map order; e.g. a second scope with
        // handles h1 and h2 logs "2 scope …", "users", "1 h1", "2 h2", while a scope without
        // handles logs the scheduled-close line.
        scopes.entries.forEachIndexed { index, (key, value) ->
            val querySize = value.handles.size

            logger.verbose("StorytellerScopeManager: ${index + 1} scope $key")

            if (querySize == 0) {
                logger.verbose("StorytellerScopeManager:  \t--- scheduled to close in 7000 [ms] ---")
            } else {
                logger.verbose("StorytellerScopeManager:  \tusers")
                value.handles.forEachIndexed { idx, recipient ->
                    logger.verbose("StorytellerScopeManager:  \t\t${idx + 1} $recipient")
                }
            }
        }
        logger.verbose("StorytellerScopeManager: <===========")
    }

    /**
     * Storyteller.dismissPlayer: asks the open player to go away by sending TriggerEvent on the SDK's
     * shared events (ClipNavHost's DismissPlayerEffect finishes the player on it). TriggerEvent
     * carries nothing, so [uids] is not passed on; with [close] false nothing is sent.
     */
    suspend fun dismissPlayer(close: Boolean, uids: String?) {
        logger.verbose("StorytellerScopeManager: dismissPlayer close=$close uids=$uids")
        if (close) {
            (scopeFactory as AppGraphFactory).component.sharedEventsProvider.get().events.emit(TriggerEvent.INSTANCE)
        }
    }

    /**
     * Storyteller.resumePlayer: plays on the SDK's one video player (AppGraph's
     * storytellerPlayerProvider) from where its pause left it.
     */
    fun resumePlayer() {
        logger.verbose("StorytellerScopeManager: resumePlayer")
        ((scopeFactory as AppGraphFactory).component.storytellerPlayerProvider.get() as StorytellerPlayerImpl).player?.setPlayWhenReady(true)
    }

    /**
     * Every scope is built from the AppGraphFactory component together with TimedLoops and its
     * query; if scopeFactory is any other ScopeFactory, the cast throws ClassCastException.
     */
    private fun createScope(query: Query) = AppGraph2(
        (scopeFactory as AppGraphFactory).component,
        TimedLoops,
        query,
    )

    companion object {
        /** The scope manager's verbose lines are off (DisabledCheckCallback reads this). */
        fun alwaysFalse(): Boolean = false
    }
}
