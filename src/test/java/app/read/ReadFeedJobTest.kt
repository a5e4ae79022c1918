package app.read

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.category.CategoryViewModel
import app.entrypoints2.EntryPointsViewModel
import app.feed.PelvaVelRepository
import app.feed.chip.CategoryId
import app.feed.model.ChipGroupItemModel
import app.feed.model.Identifiable
import app.navigation6.NavControllerFactoryImpl
import app.read.viewmodel.ReadViewModel
import com.lanvora.content.MainActivity
import contentserver.ContentData
import contentserver.LocalContentServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import status.time.LoadState
import java.io.File
import testsupport.idleMain
import testsupport.markEngagementDialogSeen
import testsupport.waitFor

/**
 * The read feed, the category screen and the entry points screen, loading from the local content server
 * (stubs/contentserver) through the running app: MainActivity starts over ContentApplication, its nav host
 * shows the read screen, and the screens' view models page their feeds from the server.
 */
@RunWith(RobolectricTestRunner::class)
class ReadFeedJobTest {
    private lateinit var launch: ActivityController<MainActivity>
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun startApp() {
        markEngagementDialogSeen()
        launch = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowChoreographer.setPaused(true)
        waitFor { controller()?.currentBackStackEntry?.destination?.route == "read" }
    }

    @After
    fun stop() {
        scope.cancel()
        launch.pause().stop().destroy()
        idleMain()
    }

    @Test
    fun readListHoldsTheServersArticles() {
        val items = present(readViewModel().container.stateFlow.value.readItemsFlow)
        waitFor { items.snapshot().toString().contains(FIRST_PAGE_TITLE) }
        assertTrue(items.snapshot().toString(), items.snapshot().toString().contains(FIRST_PAGE_TITLE))
    }

    @Test
    fun pullToRefreshAndTheSecondPageFetchAgain() {
        val read = readViewModel()
        val items = present(read.container.stateFlow.value.readItemsFlow)
        waitFor { items.snapshot().toString().contains(FIRST_PAGE_TITLE) }
        val store = (read.feedRepository.modularFeedRepository as PelvaVelRepository).modularSessionDao
        // The DAO's deleteSession reads the whole feed's session fetch time, which a fetch from the server renews.
        val fetched = runBlocking { store.deleteSession("all") }

        items.refresh()
        waitFor { runBlocking { store.deleteSession("all") } != fetched && items.size > 0 }
        assertNotEquals(fetched, runBlocking { store.deleteSession("all") })

        // The first request asks for ten items (the chips, the ad slot and eight articles); the last article comes only
        // with the next page, which reading the list's end asks for.
        waitFor { items[items.size - 1]; items.snapshot().toString().contains(SECOND_PAGE_TITLE) }
        assertTrue(items.snapshot().toString(), items.snapshot().toString().contains(SECOND_PAGE_TITLE))
    }

    @Test
    fun aChipOpensItsCategoryWithThatCategorysItems() {
        val read = readViewModel()
        val items = present(read.container.stateFlow.value.readItemsFlow)
        waitFor { items.snapshot().any { it is ChipGroupItemModel } }
        val chip = items.snapshot().filterIsInstance<ChipGroupItemModel>().first().chips.first { it.clickAction is CategoryId }
        val categoryId = (chip.clickAction as CategoryId).id
        read.onItemLongPressed(chip, 0, "chips")
        waitFor { controller()?.currentBackStackEntry?.destination?.route?.startsWith("category") == true }

        val category = viewModel(CategoryViewModel::class.java)
        waitFor { category.container.stateFlow.value.feedFlow !== emptyFlow<Nothing>() }
        assertEquals(categoryId, category.container.stateFlow.value.categoryId)
        val categoryItems = present(category.container.stateFlow.value.feedFlow)
        waitFor { titlesOf(categoryId).all { categoryItems.snapshot().toString().contains(it) } }
        val shown = categoryItems.snapshot().toString()
        assertTrue(shown, titlesOf(categoryId).all { shown.contains(it) })
        assertTrue(shown, data.articles.filter { it.categoryId != categoryId }.none { shown.contains(it.title) })
    }

    @Test
    fun anUnknownCategoryShowsTheScreensErrorState() {
        controller()!!.navigate("category?category_title=Nowhere&category_id=no-such-category")
        waitFor { controller()?.currentBackStackEntry?.destination?.route?.startsWith("category") == true }
        val category = viewModel(CategoryViewModel::class.java)
        waitFor { category.container.stateFlow.value.feedLoadingState == LoadState.ERROR }
        assertEquals(LoadState.ERROR, category.container.stateFlow.value.feedLoadingState)
    }

    @Test
    fun theEntryPointsScreenShowsTheServersEntryPoints() {
        controller()!!.navigate("entry-points")
        waitFor { controller()?.currentBackStackEntry?.destination?.route == "entry-points" }
        val entryPoints = viewModel(EntryPointsViewModel::class.java)
        waitFor { entryPoints.container.stateFlow.value.currentModel.entryPointsListModel.entryPoints.isNotEmpty() }
        val titles = entryPoints.container.stateFlow.value.currentModel.entryPointsListModel.entryPoints.map { it.title }
        assertEquals(data.entryPoints!!.items.map { it.title }, titles)
    }

    /** The current screen's view model, once the screen's composition has had Hilt make it. */
    private fun <T : ViewModel> viewModel(type: Class<T>): T {
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.canonicalName
        waitFor { entry().viewModelStore.keys().contains(key) }
        return ViewModelProvider(entry())[type]
    }

    private fun readViewModel(): ReadViewModel {
        val read = viewModel(ReadViewModel::class.java)
        waitFor { read.container.stateFlow.value.readItemsFlow !== emptyFlow<Nothing>() }
        return read
    }

    /** Collects a screen's paging flow as a list would, on the main thread. */
    private fun present(flow: Flow<PagingData<Identifiable>>): PagingDataPresenter<Identifiable> {
        val presenter = object : PagingDataPresenter<Identifiable>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Identifiable>) = Unit
        }
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        return presenter
    }

    private fun controller(): NavHostController? {
        val bridge = (launch.get().navControllerFactory as NavControllerFactoryImpl).navGraph
        return bridge.javaClass.getMethod("getController").invoke(bridge) as NavHostController?
    }

    private fun entry(): NavBackStackEntry = controller()!!.currentBackStackEntry!!

    companion object {
        @BeforeClass
        @JvmStatic
        fun startContentServer() {
            LocalContentServer.start()
        }

        private val data by lazy { ContentData.read(File(LocalContentServer.folder, "content-data.json")) }
        // The whole feed is the chips, then the articles in file order (an ad slot after the first); its first page holds ten items.
        private val FIRST_PAGE_TITLE get() = data.articles.first().title
        private val SECOND_PAGE_TITLE get() = data.articles.last().title
        private fun titlesOf(categoryId: String) = data.articles.filter { it.categoryId == categoryId }.map { it.title }
    }
}
