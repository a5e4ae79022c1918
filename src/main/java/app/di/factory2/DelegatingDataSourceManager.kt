/*
 * Wraps another PageStore and passes each of its six calls straight through to it, returning
 * whatever the delegate returns. No state sits in between, so results and side effects are exactly
 * those of the delegate. The nested BraneTraDependencies class bundles the clip use cases and adds
 * one shared flag.
 */
package app.di.factory2

import app.clips.factory.ClipStatusHolder
import app.clips.factory.ClipsCacheHolder
import app.clips.factory.ClipsLoaderHolder
import app.clips.factory.ClipsRepositoryHolder
import app.clips.factory.ClipSelectionHolder
import app.clips.factory.ClipsSchedulerUseCase
import app.clips.factory.GetClipUseCase
import app.clips.factory.ClipListUseCase
import app.clips.factory.RefreshBraneTraUseCase
import app.ads.usecases.OrderClipsUseCase
import app.page.loading.PageStore
import app.page.loading.Query
import app.page.loading.ScopeHandle
import app.story.wiring.ReadStatusServices
import app.story.wiring.StatusRepoHolder
import app.stories.Contract
import ui.common.ClipPrefetchRepository
import di.AccountAnalytics
import scope.ScopeContainer
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [PageStore] that forwards every call to [delegate].
 */
class DelegatingDataSourceManager(
    private val delegate: PageStore,

) : PageStore {

    /**
     * The spread operator re-expands the received array, so the delegate gets the same handles as
     * separate vararg arguments rather than one array element.
     */
    override fun hasAll(vararg handles: ScopeHandle): Boolean {
        return delegate.hasAll(*handles)
    }

    override fun observeQuery(scope: Query): ScopeContainer {
        return delegate.observeQuery(scope)
    }

    override fun remove(handle: ScopeHandle) {
        delegate.remove(handle)
    }

    override fun getItems(): List<ScopeContainer> {
        // The cast creates no new list, so callers get the delegate's own list instance.
        return delegate.getItems() as List<ScopeContainer>
    }

    override fun observeQueryFor(scope: Query, handle: ScopeHandle): ScopeContainer {
        return delegate.observeQueryFor(scope, handle)
    }

    /**
     * The binding is passed on untyped and unchanged; any check on its parameter and return types
     * is left to the delegate.
     */
    override fun load(scopeHandle: ScopeHandle, scope: Query, binding: Function1<*, *>) {
        delegate.load(scopeHandle, scope, binding)
    }

    // Only the coroutine scope and the stories repository are kept; the other dependencies are accepted but not stored.
    class BraneTraDependencies(
        refreshBraneTraUseCase: RefreshBraneTraUseCase,
        orderClipsUseCase: OrderClipsUseCase,
        openClipByIdUseCase: ClipStatusHolder,
        clipDelegateController: AccountAnalytics,
        selectDifferentClipUseCase: ClipSelectionHolder,
        val coroutineScope: CoroutineScope,
        setCollectionUseCase: ClipsCacheHolder,
        setSearchQueryUseCase: ClipsLoaderHolder,
        getClipByIdUseCase: ClipListUseCase,
        val storiesRepo: Contract,
        markClipAsViewedUseCase: StatusRepoHolder,
        sortedBraneTraUseCase: ClipsSchedulerUseCase,
        loadingManager: ClipPrefetchRepository,
        syncLocalClipSavedStatusUseCase: ReadStatusServices,
        clipsObserveFirstPageUseCase: GetClipUseCase,
        clipsIsReloadingUseCase: ClipsRepositoryHolder
    ) {
        /**
         * Each instance starts with the flag cleared. Because it is an AtomicBoolean, coroutines
         * launched on coroutineScope can read and flip it without a lock.
         */
        val isFreshRefresh = AtomicBoolean(false)


    }


}
