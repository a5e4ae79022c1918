/*
 * Hosts a screen for arranging toolbar slots: a preview row of slots that can be reordered and
 * swiped away, and a content list of apps and editors' choice items to place in them. Every
 * adapter callback and button forwards to AppsSettingsViewModel, mostly as reducer objects passed
 * to reduce. Two coroutines started with the lifecycle then observe the view state and side
 * effects and render them back. A deep-link query parameter picks the slot to select; it is read
 * in onCreate and again in onNewIntent, and stored in viewModel.selectedIndex before the rest of
 * the setup uses it.
 */
package com.lanvora.toolbar.sdk.features.appssettings.view

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.model2.Section
import app.model2.ToolbarItem
import appssettings.AppsSettingsViewModel
import appssettings.ClearSelectionReducer
import appssettings.HideEmptySlotTooltipsReducer
import appssettings.SwapSlotsReducer
import appssettings.InteractiveMode
import appssettings.SetLastSlotSelectedReducer
import base.BaseActivity
import bridge.WebBridge
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.lanvora.toolbar.sdk.R
import app.ui.viewholder.AppsAdapter
import feed.editors.EditorsChoiceAdapter
import image.loading.ImageCacheComponents as EditorsChoiceAdapterFactory
import image.loading.ImageLoaderComponents as SettingsListAdapterFactory
import app.appssettings.view.ObserveSideEffectsCoroutine
import app.appssettings.view.ObserveViewStateCoroutine
import app.appssettings.view.SettingsActionClickListener
import app.appssettings.view.SettingsLaunchClickListener
import app.appssettings.view.SettingsRefreshClickListener
import app.appssettings.view.SettingsSpanSizeLookup
import app.appssettings.view.SettingsSwitchClickListener
import javax.inject.Inject
import appssettings.list.SettingsListAdapter
import appssettings.list.SwipeCallback
import app.providers3.ViewModelFactory
import app.device2.DisplayConfigurer

class AppsSettingsActivity : BaseActivity() {

    /**
     * viewModels reads the factory lambda lazily, so viewModelFactory must be injected before
     * viewModel is first used in onCreate.
     */
    val viewModel: AppsSettingsViewModel by viewModels { viewModelFactory }

    /**
     * These view fields are lateinit and assigned by findViewById in onCreate, so reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var actionButtonsContainer: ViewGroup

    lateinit var buttonCancel: MaterialButton

    lateinit var buttonSave: MaterialButton

    lateinit var recyclerViewContent: RecyclerView

    lateinit var recyclerViewToolbarPreview: RecyclerView

    lateinit var imageViewToolbarPreviewExpand: AppCompatImageView

    lateinit var subtitleTextView: AppCompatTextView

    lateinit var toolbar: MaterialToolbar

    @Inject
    lateinit var adapterFactory: SettingsListAdapterFactory

    /**
     * Each callback turns a gesture in the slot row into a view-model call. Dismissing hides the
     * empty-slot tooltips, and a move from index from to index to becomes SwapSlotsReducer(from,
     * to). A removed item goes back through addCustomItem, and clicks go to onItemClicked. The
     * same instance is handed to SwipeCallback, so swipes act on this adapter.
     */
    internal val toolbarPreviewAdapter: SettingsListAdapter by lazy {
        adapterFactory.create(
            onDismissRequest = { viewModel.reduce(HideEmptySlotTooltipsReducer) },
            onSlotReorder = { from: Int, to: Int -> viewModel.reduce(SwapSlotsReducer(from, to)) },
            onItemRemoved = { item: ToolbarItem -> viewModel.addCustomItem(item as ToolbarItem.ToolbarApp) },
            onItemClick = viewModel::onItemClicked,
        )
    }

    @Inject
    lateinit var editorsChoiceAdapterFactory: EditorsChoiceAdapterFactory

    /**
     * Lazy because it is first needed when contentAdapter is built; selections are handled by
     * AppsSettingsStateHandler wrapping the same view model.
     */
    private val editorsChoiceAdapter: EditorsChoiceAdapter by lazy {
        editorsChoiceAdapterFactory.create(
            onSelectEditorsChoice = AppsSettingsStateHandler(viewModel)
        )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var themeUtil: DisplayConfigurer

    @Inject
    lateinit var navigator: WebBridge

    /**
     * Built by the same adapterFactory as the preview and embeds editorsChoiceAdapter. Closing an
     * info banner reduces ClearSelectionReducer for that banner, while app clicks and icon toggles
     * go to the view model.
     */
    val contentAdapter: AppsAdapter by lazy {
        adapterFactory.createContentAdapter(
            editorsChoiceAdapter,
            closeInfoBanner = { banner: Section.InfoBanner -> viewModel.reduce(ClearSelectionReducer(banner)) },
            onAppClick = viewModel::onAppSelected,
            onIconSelect = AppsSettingsToggleHandler(viewModel)
        )
    }

    /**
     * super is not called, so Back does not finish the activity here; launchNavigation on the view
     * model handles it instead.
     */
    override fun onBackPressed() {
        viewModel.launchNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        themeUtil.registerListener(this)

        setContentView(R.layout.activity_appssettings)

        toolbar = findViewById(R.id.toolbar_apps_settings)!!
        subtitleTextView = findViewById(R.id.textView_apps_settings_subtitle)!!
        recyclerViewToolbarPreview = findViewById(R.id.recyclerView_apps_settings_toolbar_preview)!!
        imageViewToolbarPreviewExpand = findViewById(R.id.imageView_apps_settings_toolbar_preview_expand)!!
        recyclerViewContent = findViewById(R.id.recyclerView_apps_settings_content)!!
        actionButtonsContainer = findViewById(R.id.constraintLayout_apps_settings_action_buttons)!!
        buttonCancel = findViewById(R.id.button_apps_settings_cancel)!!
        buttonSave = findViewById(R.id.button_apps_settings_save)!!

        // Slot index passed in through the deep link, -1 when absent
        val appSettingsLaunchParametersIndex = intent.data
        // The parameter name comes from a string resource, so the deep link and this lookup must
        // use the same key; a link carrying that parameter set to 3 yields "3".
        val appSettingsQueryIndex = appSettingsLaunchParametersIndex?.getQueryParameter(getString(R.string.deeplink_param_app_settings_index))

        var selectedIndex = -1

        appSettingsLaunchParametersIndex?.let {
            appSettingsQueryIndex?.let {
                // A non-numeric parameter falls back to -1, so a malformed link selects no slot.
                selectedIndex = it.toIntOrNull() ?: -1
            }
        }

        // Stored before the adapters and observers are attached, so the view model already holds
        // the chosen slot when observation starts.
        viewModel.selectedIndex = selectedIndex

        recyclerViewToolbarPreview.adapter = toolbarPreviewAdapter
        recyclerViewToolbarPreview.itemAnimator = DefaultItemAnimator()

        // ItemTouchHelper drives the swipe callback from touch events on the preview list; apply
        // is used only to attach it.
        ItemTouchHelper(
            SwipeCallback(toolbarPreviewAdapter)
        ).apply {
            attachToRecyclerView(
                recyclerViewToolbarPreview
            )
        }

        recyclerViewContent.adapter = contentAdapter

        // All four click listeners below take this activity as their only argument.
        toolbar.setNavigationOnClickListener(
            SettingsRefreshClickListener(
                this
            )
        )

        imageViewToolbarPreviewExpand.setOnClickListener(
            SettingsActionClickListener(
                this
            )
        )

        buttonCancel.setOnClickListener(
            SettingsSwitchClickListener(
                this
            )
        )
        buttonSave.setOnClickListener(
            SettingsLaunchClickListener(
                this
            )
        )

        (recyclerViewToolbarPreview.layoutManager as GridLayoutManager).spanSizeLookup = SettingsSpanSizeLookup(this)

        // launchWhenStarted suspends the block while the activity is below STARTED and cancels it
        // on destroy. The view state and the side effects are launched separately, so each can be
        // collected even if the other never returns.
        lifecycleScope.launchWhenStarted {
            ObserveViewStateCoroutine(this@AppsSettingsActivity)()
        }

        lifecycleScope.launchWhenStarted {
            ObserveSideEffectsCoroutine(this@AppsSettingsActivity)()
        }
    }

    /**
     * Handles a new intent delivered to the running activity by parsing the slot index again. On a
     * first-time user visit it resets the interactive mode and selects the last slot with selected
     * = true. Otherwise it does the same with selected = false, but only when a valid index
     * arrived; with -1 the screen state is left alone. updateSelectedName runs in both cases.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {

            // Setting up selected slot
            val appSettingsLaunchParametersIndex = intent.data
            var appSettingsQueryIndex: String? = null
            appSettingsLaunchParametersIndex?.let {
                appSettingsQueryIndex = appSettingsLaunchParametersIndex.getQueryParameter(getString(R.string.deeplink_param_app_settings_index))
            }

            // Same fallback as in onCreate: missing data, a missing parameter or a value such as
            // "abc" all leave -1.
            var selectedIndex = -1

            appSettingsLaunchParametersIndex?.let {
                appSettingsQueryIndex?.let {
                    selectedIndex = it.toIntOrNull() ?: -1
                }
            }
            viewModel.selectedIndex = selectedIndex

            if (viewModel.isFirstTimeScreenUserClick) {
                viewModel.updateDisplayAppFirstTime()
                viewModel.updateScreenState(InteractiveMode.Reset)
                viewModel.reduce(SetLastSlotSelectedReducer(viewModel, selected = true))
            } else {
                viewModel.selectedIndex.let {
                    if (it != -1) {
                        viewModel.updateScreenState(InteractiveMode.Reset)
                        viewModel.reduce(SetLastSlotSelectedReducer(viewModel, selected = false))
                    }
                }
            }

            viewModel.updateSelectedName()
        }
    }

    /**
     * Called once the notification listener is dropped for the notifications screen: this screen
     * closes, as the ZalmeBex and onboarding screens do after the same call.
     */
    fun onNotificationsOpened() {
        // Closes the screen without setting a result.
        finish()
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }
}
