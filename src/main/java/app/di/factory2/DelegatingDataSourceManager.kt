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
import binding.ScopeBinding
import ui.common.ClipPrefetchRepository
import app.logging2.ClipDelegateController
import scope.ScopeContainer
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [PageStore] that forwards every call to [delegate].
 */
class DelegatingDataSourceManager(
    private val delegate: PageStore,

) : PageStore {

    override fun hasScopes(vararg handles: ScopeHandle): Boolean {
        return delegate.hasScopes(*handles)
    }

    override fun openScope(scope: Query): ScopeContainer {
        return delegate.openScope(scope)
    }

    override fun releaseScope(handle: ScopeHandle) {
        delegate.releaseScope(handle)
    }

    override fun getScopes(): List<ScopeContainer> {
        return delegate.getScopes()
    }

    override fun attachScope(scope: Query, handle: ScopeHandle): ScopeContainer {
        return delegate.attachScope(scope, handle)
    }

    override fun bindScope(scopeHandle: ScopeHandle, scope: Query, binding: ScopeBinding) {
        delegate.bindScope(scopeHandle, scope, binding)
    }

    // Only the coroutine scope and the stories repository are kept; the other dependencies are accepted but not stored.
    class BraneTraDependencies(
        refreshBraneTraUseCase: RefreshBraneTraUseCase,
        orderClipsUseCase: OrderClipsUseCase,
        openClipByIdUseCase: ClipStatusHolder,
        clipDelegateController: ClipDelegateController,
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
         * Shared flag with a false start; being atomic, it can be set and read from different
         * threads or coroutines.
         */
        val isFreshRefresh = AtomicBoolean(false)


    }


}
