/*
 * Base view model for a story-list entry point. It exposes the tile list, player visibility and
 * selected tile as StateFlows, and it drives timed and on-foreground reloads through the abstract
 * loadStories. The init block registers the instance weakly with ForegroundTracker, and onCleared
 * removes it. The RegistryEntry callbacks onForegrounded and onBackgrounded restart or cancel the
 * timed loop. onForegrounded replays the interval and flag stored by the last startAutoReloading
 * call, so with the defaults (false, 0) it starts no loop. Subclasses supply the initial tiles,
 * the theme, and the logic for opening stories and removing markers.
 */
package app.entrypoint

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ContentHelper
import dagger.internal.Provider
import app.lifecycle2.ForegroundTracker
import app.lifecycle2.RegistryEntry
import app.lifecycle2.StaleRefFilter
import app.logging3.LoggingService
import app.page.loading.ScopeHandle
import app.search.CategoryModel
import com.torsano.Storyteller
import com.torsano.data.StorytellerDataModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.list.StorytellerListViewDelegate
import java.lang.ref.WeakReference
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tiles.ScrollTileModel
import tiles.TileModel

abstract class EntryPointViewModel<T : StorytellerDataModel> (searchInput: CategoryModel?) : ViewModel(), RegistryEntry {
    /**
     * The current timed reload loop. Each startAutoReloading call replaces it and cancels the old
     * one, and it is nulled when reloading is disabled, on background and on clear.
     */
    var reloadJob : Job? = null

    private var foregroundJob: Job? = null
    /**
     * Last value passed to startAutoReloading; onForegrounded reuses it together with
     * reloadIntervalMs.
     */
    var autoReloading : Boolean = false
    var reloadIntervalMs : Long = 0
    private var initialized: Boolean = false
    private var loaded: Boolean = false

    var foregrounded: Boolean  = false

    /**
     * Only the RESUMED value lets the timed loop reload non-clips lists and lets
     * ForegroundStateFlow pass a value through.
     */
    val lifecycleState : MutableStateFlow<Lifecycle.State> = MutableStateFlow(Lifecycle.State.INITIALIZED)

    protected val configLazy: Lazy<Provider<StoryReadState>> = lazy { ContentHelper.getGlobalComponent().storyReadStateProvider }
    private val loggerLazy: Lazy<LoggingService> = lazy { ContentHelper.getGlobalComponent().loggingServiceProvider.get() as LoggingService }
    protected val tag = ScopeHandle(this::class.java.simpleName)
    fun logger() = loggerLazy.value

    /**
     * Seeded by calling the abstract getTiles while the base class is still being constructed,
     * before any subclass property is initialised, so an override must not read its own fields.
     */
    val tiles : MutableStateFlow<ImmutableList<TileModel>> = MutableStateFlow(getTiles())
    protected val observers : ArrayList<Any> = arrayListOf()

    /** Tiles that came while a tile was animating; the list publishes them once it ends. */
    val pendingTiles : ArrayList<TileModel> = arrayListOf()

    /** True while a tile animates: new tiles then wait in pendingTiles. */
    var isTileUpdatesPaused : Boolean = false

    /** Set once the user has scrolled the grid. */
    var scrolledByUser : Boolean = false


    abstract val settingsTheme: SettingsTheme?

    var searchInput: CategoryModel? = null

    /**
     * Compose-observable loading flag that subclasses set and clear around loads.
     */
    val loading: MutableState<Boolean> = mutableStateOf(false)

    abstract fun getTiles() : ImmutableList<TileModel>
    
    val tileItems: StateFlow<ImmutableList<TileModel>> get() = tiles

    protected val playerVisible : MutableStateFlow<Boolean> = MutableStateFlow(false)
    fun clearPlayerVisible(){
        playerVisible.value = false
    }
    val playerVisibleFlow : StateFlow<Boolean> get() = playerVisible

    protected val selectedTile : MutableStateFlow<ScrollTileModel?> = MutableStateFlow(null)
    val selectedTileFlow : StateFlow<ScrollTileModel?> = selectedTile.asStateFlow()

    fun clearSelection(){
        val logger : LoggingService = logger()
        logger.log("$this Clearing selection ${selectedTile.value}","TileAnimation")
        selectedTile.value = null
    }

    abstract fun openStory(context : Context, id: String, uiTheme: UiTheme, listViewStyle: StorytellerListViewStyle, listMarker: String, allowsTallChipAdjustment: Boolean)
    abstract fun loadStories(shallow: Boolean)
    abstract fun bindSearch(searchCategories: CategoryModel, delegate: StorytellerListViewDelegate)
    abstract fun removeMarker(listMarker : String): Boolean

    init {
        Storyteller.internalApplicationLifecycleListener
        // A weak reference keeps the tracker from holding the view model alive; onCleared removes
        // the entry through StaleRefFilter.
        ForegroundTracker.listeners.add(WeakReference(this))

        this.searchInput = searchInput
    }

    /**
     * Stores both arguments first. When autoReloading is false it cancels the loop and returns.
     * Otherwise it launches the new loop before cancelling the previous one, so one loop remains.
     * Example: 30000 with true gives a deep reload (shallow false) every 30 s while the conditions
     * below hold.
     */
    fun startAutoReloading(reloadIntervalMs : Long, autoReloading : Boolean){
        this.autoReloading = autoReloading
        this.reloadIntervalMs = reloadIntervalMs
        if(!this.autoReloading) {
            reloadJob?.cancel()
            reloadJob = null
            return
        }

        val job = viewModelScope.launch {
            while(isActive) {
                // The delay comes before the load, so the first reload happens one full interval
                // after the start.
                delay(this@EntryPointViewModel.reloadIntervalMs)

                // A clips view model reloads on every tick; any other skips ticks while the story
                // player is visible or the state is not RESUMED.
                if(this@EntryPointViewModel !is StorytellerClipsEntryPointViewModel) {
                    if (!Storyteller.isStoryPlayerVisible) {

                        if (lifecycleState.value == Lifecycle.State.RESUMED) {
                            loadStories(false)
                        }
                    }
                }else{
                    loadStories(false)
                }
            }
        }
        reloadJob?.cancel()
        reloadJob = job
    }



    abstract fun onItemsChanged(items : Set<Int>)



    /**
     * Restarts the timed loop from the stored settings. Only when the theme enables
     * reloadOnForeground does it collect lifecycleState through ForegroundStateFlow. Each value
     * passed through sets foregrounded and runs a shallow load. A StateFlow replays its current
     * value, so an already RESUMED screen loads at once. The new collector replaces and cancels
     * the previous one.
     */
    override fun onForegrounded() {
        startAutoReloading(reloadIntervalMs, autoReloading)

        if(settingsTheme?.behavior?.reloading?.reloadOnForeground != true){
            return
        }
        val job = ForegroundStateFlow(lifecycleState)
            .onEach {
                foregrounded = true
                loadStories(true)
            }
            .launchIn(viewModelScope)
        foregroundJob?.cancel()
        foregroundJob = job

    }

    // Passes on only the resumed state, and only while no player is shown
    private class ForegroundStateFlow(val source: Flow<Lifecycle.State>) : Flow<Lifecycle.State> {
        override suspend fun collect(collector: FlowCollector<Lifecycle.State>) {
            source.collect(object : FlowCollector<Lifecycle.State> {
                override suspend fun emit(value: Lifecycle.State) {
                    if (value == Lifecycle.State.RESUMED && !Storyteller.isPlayerVisible) {
                        collector.emit(value)
                    }
                }
            })
        }
    }

    /**
     * Drops this instance's tracker entry and stops the timed loop before the base teardown;
     * viewModelScope cancellation then ends the foreground collector.
     */
    override fun onCleared() {
        Storyteller.internalApplicationLifecycleListener
        ForegroundTracker.listeners.removeAll(StaleRefFilter(this))
        reloadJob?.cancel()
        reloadJob = null
        super.onCleared()

    }

    /**
     * Stops only the timed loop; the foreground collector in foregroundJob keeps running.
     */
    override fun onBackgrounded() {
        reloadJob?.cancel()
        reloadJob = null
    }

    companion object {
        /** Sets the view model's flags: bit 1 initialized, bit 2 loaded. */
        fun updateLifecycleState(viewModel: EntryPointViewModel<*>, flags: Int) {
            // Example: flags 3 sets both flags true; flags 2 leaves initialized false and sets
            // loaded true.
            viewModel.initialized = flags and 1 != 0
            viewModel.loaded = flags and 2 != 0
        }
    }

}
