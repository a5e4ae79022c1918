/*
 * Shows the search filter bottom sheet, where the user picks a sort order, a content type and a
 * date range, and adds focus navigation for the filter buttons when a hardware keyboard is
 * attached. onCreate resolves scopeContainer, and currentTheme depends on it, so that step must
 * come before any view work. onViewCreated builds the binding by hand and copies the view model's
 * panelState into filterState. It then wires the click listeners through enum-to-button maps,
 * marks the current choices with refreshSelection, applies theme colours and fonts, and finally
 * installs the keyboard overlay. onConfigurationChanged and onDestroyView tear the overlay down,
 * and onDismiss emits one dismiss event and restores the navigation bar colour saved in
 * onViewCreated.
 */
package app.search

import common.ContentHelper
import app.player.ArgumentScopeProvider
import scope.ScopeContainer
import app.storyteller.bindings.SearchFilterBinding
import app.storyteller6.AppGraph2
import com.torsano.R
import app.ui.components.ButtonGroupController
import app.ui.components.ButtonItem
import app.ui.components.ContentSource
import app.ui.components.PaddedView
import storyteller.player.CornerRadiusOutline
import ui.common.applyCaseToView
import ui.common.applyFont
import ui.common.toPx
import androidx.viewbinding.ViewBindings

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import app.page.loading.Query
import extensions.setFragmentArgs
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torsano.ui.search.ContentType
import com.torsano.ui.search.SortOrder

import kotlin.math.roundToInt

/**
 * Implements ContentSource by exposing the keyboard overlay through getContent.
 */
class SearchFilterSheet : BottomSheetDialogFragment(R.layout.search_filter), ContentSource {

    /**
     * Computed on first read, which happens in onCreate.
     */
    val scopeKey by lazy(ArgumentScopeProvider(this, 0))
    /**
     * Set in onCreate; currentTheme throws if it is read earlier, and it also throws if the
     * container is not an AppGraph2.
     */
    lateinit var scopeContainer:ScopeContainer

    /**
     * Non-null only while a QWERTY keyboard is attached and the view exists;
     * onConfigurationChanged and onDestroyView reset it to null.
     */
    var overlay: ButtonGroupController? = null

    /**
     * Assigned in onViewCreated and cleared after super.onDestroyView, so createButtonItems and
     * installOverlay, which use !!, must only run between those two points.
     */
    var binding: SearchFilterBinding? = null

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    val viewModel: SearchViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Resolved again on every call rather than cached.
     */
    fun currentTheme()=(scopeContainer as AppGraph2).theme.get().resolve(requireContext())
    /**
     * The choices refreshSelection highlights; replaced from viewModel.panelState each time the
     * view is created.
     */
    var filterState: SearchFilter = SearchFilter()
    /**
     * Holds the activity's colour from before the sheet changed it; stays 0 if the view was never
     * created.
     */
    var savedNavBarColor = 0
    /**
     * Ensures dismissEvents is emitted at most once even if onDismiss runs again.
     */
    var isDismissing = false

    /**
     * Each call wraps the 12 filter buttons plus the apply button (13 items) in new ButtonItem
     * objects, in the order sort, content type, date range, apply.
     */
    fun createButtonItems(): ArrayList<ButtonItem> {
        val binded=binding!!
        val applyButton = binded.applyButton
        val buttons = listOf(
            binded.sortRelevance,
            binded.sortLikes,
            binded.sortShares,
            binded.sortDate,
            binded.contentTypeAll,
            binded.contentTypeStories,
            binded.contentTypeClips,
            binded.dateAll,
            binded.datePast24Hours,
            binded.dateLastWeek,
            binded.dateLastMonth,
            binded.dateLastYear,
            applyButton
        )
        val buttons2=buttons.map({ it -> ButtonItem(it) })
        return ArrayList(buttons2)
    }

    /**
     * Returns null whenever no keyboard overlay is installed.
     */
    override fun getContent(): ButtonGroupController? {
        return overlay
    }

    /**
     * When a QWERTY keyboard is attached, the overlay is installed only if it is absent, which
     * avoids stacking a second controller. Any other keyboard value unregisters the items,
     * releases the controller, detaches its content view and drops the reference, the same
     * teardown that onDestroyView performs.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.keyboard == Configuration.KEYBOARD_QWERTY) {
            if (overlay == null) installOverlay()
        } else {
            overlay?.let {
                for (item in createButtonItems()) {
                    it.removeItem(item)
                }
            }
            overlay?.release()
            overlay?.contentView = null
            overlay=null
        }
    }

    // With a hardware keyboard attached, the filter buttons get a focus overlay for key navigation.
    fun installOverlay() {
        // Repeats the keyboard check because onViewCreated calls this unconditionally; without a
        // QWERTY keyboard nothing happens and overlay stays null.
        if (resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY) {
            val activity = requireActivity()
            val id = android.R.id.content
            val dview1 = activity.window.decorView
            // The controller is rooted at the activity's android.R.id.content container, not at
            // the sheet's own view; the !! throws if that container is missing.
            val view1 = dview1.findViewById<ViewGroup>(id)!!
            val grou = view1
            val cont1 = ButtonGroupController(grou)
            ButtonGroupController.prepareRoot(binding!!.root)

            // The highlight contrasts with the theme: a dark theme gets the light drawable, and a
            // light theme gets the dark one.
            val dFile = if (currentTheme().isDark) {
                R.drawable.tmt_focus_highlight_light
            } else {
                R.drawable.tmt_focus_highlight_dark
            }
            val cap = PaddedView(grou.context).apply {
                setBackgroundResource(dFile)
            }
            cont1.focusIndicator=cap
            cont1.contentView = binding!!.root

            // Registers all 13 wrappers; overlay is published only after they are added.
            for (item in createButtonItems()) {
                cont1.addItem(item)
            }
            overlay=cont1
        }

    }

    /**
     * Resolves the scope container from scopeKey before any view callback can ask for the theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val comp=ContentHelper.getGlobalComponent()
        scopeContainer= comp.pageStoreProvider.get().observeQuery(scopeKey)
    }

    /**
     * The sheet opens fully expanded, and skipCollapsed means dragging it down dismisses it
     * instead of stopping at a collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState).also {
            // If the dialog is not a BottomSheetDialog, the behaviour settings are skipped but the
            // key listener is still attached.
            val sheet = (it as? BottomSheetDialog)
            if (sheet != null) {
                sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheet.behavior.skipCollapsed = true
            }
            it.setOnKeyListener(DialogKeyListener(this))
        }
    }

    /**
     * The overlay is torn down first because createButtonItems needs binding, which is cleared
     * only after super.onDestroyView.
     */
    override fun onDestroyView() {
        overlay?.let {
            for (item in createButtonItems()) {
                it.removeItem(item)
            }
        }
        overlay?.release()
        overlay?.contentView = null
        overlay=null
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The first dismissal notifies the view model; the flag prevents a duplicate event.
        if (!isDismissing) {
            viewModel.dismissEvents.tryEmit(true)
            isDismissing = true
        }
        // requireActivity throws IllegalStateException once the fragment is detached; that
        // exception is swallowed so the dismissal still completes.
        try {
            requireActivity().window.navigationBarColor = savedNavBarColor
        } catch (ignored: IllegalStateException) {
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each required view is looked up by id; a missing view raises a NullPointerException
        // naming the resource, while a view of the wrong type fails the cast with
        // ClassCastException.
        val applyButton = ViewBindings.findChildViewById<View>(view, R.id.applyButton) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.applyButton)))
        val datePast24Hours = ViewBindings.findChildViewById<View>(view, R.id.datePast24Hours) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.datePast24Hours)))
        val dateAll = ViewBindings.findChildViewById<View>(view, R.id.dateAll) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.dateAll)))
        val dateLastMonth = ViewBindings.findChildViewById<View>(view, R.id.dateLastMonth) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.dateLastMonth)))
        val dateLastWeek = ViewBindings.findChildViewById<View>(view, R.id.dateLastWeek) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.dateLastWeek)))
        val dateLastYear = ViewBindings.findChildViewById<View>(view, R.id.dateLastYear) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.dateLastYear)))
        val contentTypeAll = ViewBindings.findChildViewById<View>(view, R.id.contentTypeAll) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.contentTypeAll)))
        val contentTypeClips = ViewBindings.findChildViewById<View>(view, R.id.contentTypeClips) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.contentTypeClips)))
        val contentTypeStories = ViewBindings.findChildViewById<View>(view, R.id.contentTypeStories) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.contentTypeStories)))
        val sortDate = ViewBindings.findChildViewById<View>(view, R.id.sortDate) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.sortDate)))
        val sortLikes = ViewBindings.findChildViewById<View>(view, R.id.sortLikes) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.sortLikes)))
        val sortRelevance = ViewBindings.findChildViewById<View>(view, R.id.sortRelevance) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.sortRelevance)))
        val sortShares = ViewBindings.findChildViewById<View>(view, R.id.sortShares) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.sortShares)))
        val contentTypeTitle = ViewBindings.findChildViewById<View>(view, R.id.contentTypeTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.contentTypeTitle)))
        val datePostedTitle = ViewBindings.findChildViewById<View>(view, R.id.datePostedTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.datePostedTitle)))
        val sortByTitle = ViewBindings.findChildViewById<View>(view, R.id.sortByTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.sortByTitle)))
        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.title)))

        // The layout root must be a FrameLayout, otherwise this cast throws.
        binding = SearchFilterBinding(
            view as FrameLayout,
            applyButton,
            datePast24Hours,
            dateAll,
            dateLastMonth,
            dateLastWeek,
            dateLastYear,
            contentTypeAll,
            contentTypeClips,
            contentTypeStories,
            sortDate,
            sortLikes,
            sortRelevance,
            sortShares,
            contentTypeTitle,
            datePostedTitle,
            sortByTitle,
            title
        )
        // Clears the container's background so that only the root's own background, coloured
        // below, is visible.
        val parent = view.parent as? View
        parent?.setBackgroundColor(android.graphics.Color.TRANSPARENT)

        val activity = requireActivity()
        // The current colour is saved before being overwritten so onDismiss can restore it; a dark
        // theme uses tmt_backgroundColorDark and a light theme uses white.
        savedNavBarColor = activity.window.navigationBarColor
        activity.window.navigationBarColor =
            if (currentTheme().isDark) ResourcesCompat.getColor(resources, R.color.tmt_backgroundColorDark, null)
            else android.graphics.Color.WHITE

        val binded=binding!!
        // Selections start from the view model's current panel state each time the view is
        // created.
        filterState = viewModel.panelState.value

        // Forward maps go from value to button; the inverted maps let a listener find which value
        // its clicked button stands for, for example sortLikes to SortOrder.LIKES.
        val sortOrders = mapOf(
            SortOrder.RELEVANCE to binded.sortRelevance,
            SortOrder.DATE to binded.sortDate,
            SortOrder.LIKES to binded.sortLikes,
            SortOrder.SHARES to binded.sortShares,
        )
        val sortOrdersReverse = invert(sortOrders)
        val contentTypes = mapOf(
            ContentType.All to binded.contentTypeAll,
            ContentType.CLIPS to binded.contentTypeClips,
            ContentType.STORIES to binded.contentTypeStories
        )
        val contentTypesReverse = invert(contentTypes)
        val dateRanges = mapOf(
            DateRange.ALL to binded.dateAll,
            DateRange.PAST_24_HOURS to binded.datePast24Hours,
            DateRange.LAST_WEEK to binded.dateLastWeek,
            DateRange.LAST_MONTH to binded.dateLastMonth,
            DateRange.LAST_YEAR to binded.dateLastYear
        )
        val dateRangesReverse = invert(dateRanges)
        // Each group's listener gets that group's reverse map plus all three forward maps, the
        // same maps refreshSelection takes.
        sortOrders.values.forEach { btn ->
            btn.setOnClickListener(SortOrderClickListener(this, sortOrdersReverse, sortOrders, contentTypes, dateRanges))
        }
        contentTypes.values.forEach { btn ->
            btn.setOnClickListener(ContentTypeClickListener(this, contentTypesReverse, sortOrders, contentTypes, dateRanges))
        }
        dateRanges.values.forEach { btn ->
            btn.setOnClickListener(FilterClickListener(this, dateRangesReverse, sortOrders, contentTypes, dateRanges))
        }
        val onClick = SearchClickListener(0, this)
        binded.applyButton.setOnClickListener(onClick)
        // Highlights the buttons matching filterState before the sheet is shown.
        refreshSelection(sortOrders, contentTypes, dateRanges, this)

        val currTheme=currentTheme()
        // Four titles plus the 12 filter buttons all get the same text colour and theme font; the
        // title's font is overridden further down.
        val tv = listOf<TextView>(
            binded.title,
            binded.contentTypeTitle,
            binded.sortByTitle,
            binded.datePostedTitle,
            binded.sortRelevance,
            binded.sortDate,
            binded.sortLikes,
            binded.sortShares,
            binded.contentTypeAll,
            binded.contentTypeClips,
            binded.contentTypeStories,
            binded.dateAll,
            binded.datePast24Hours,
            binded.dateLastWeek,
            binded.dateLastMonth,
            binded.dateLastYear
        )
        val buttons = listOf(
            binded.sortRelevance,
            binded.sortDate,
            binded.sortLikes,
            binded.sortShares,
            binded.contentTypeAll,
            binded.contentTypeClips,
            binded.contentTypeStories,
            binded.dateAll,
            binded.datePast24Hours,
            binded.dateLastWeek,
            binded.dateLastMonth,
            binded.dateLastYear
        )
        // mutate gives this root its own drawable state so the colour change does not reach other
        // users of the same resource; a background that is not a GradientDrawable is left
        // unchanged.
        val dd = ResourcesCompat.getColor(
            resources,
            if (currTheme.isDark) R.color.tmt_backgroundColorDark else R.color.tmt_backgroundColorLight,
            null
        )
        (binded.root.background.mutate() as? GradientDrawable)?.setColor(dd)
        val dark = currTheme.isDark
        val colors = currTheme.colors
        val up = if (dark) colors.white.primary else colors.black.primary
        val font = currTheme.font
        tv.forEach { textView ->
            textView.setTextColor(up)
            textView.applyFont(font)
        }
        // Each button gets its own StateListDrawable. The selected state is added before the empty
        // state set because the list uses the first match, and an empty set matches every state.
        // Reversing the order would mean a selected button never shows its stroke.
        buttons.forEach { btn ->
            val dd2 = this.resources.getColor(
                if (dark) R.color.my_alpha_color_dark else R.color.my_background_color_light,
                null
            )
            val strokeColor = if (dark) colors.white.primary else colors.black.primary
            // Both drawables are mutated so that setStroke and setColor on one button do not
            // change the shared resource for the others.
            val selected = this.resources.getDrawable(R.drawable.search_filter_button_selected, null)
                ?.mutate() as? GradientDrawable
            val unselected = this.resources.getDrawable(R.drawable.search_filter_button, null)
                ?.mutate() as? GradientDrawable
            val states = StateListDrawable()
            selected?.run {
                setStroke(2.toPx, strokeColor)
                setColor(dd2)
                states.addState(intArrayOf(android.R.attr.state_selected), this)
            }
            unselected?.run {
                setColor(dd2)
                states.addState(intArrayOf(), this)
            }
            btn.background = states
        }

        // The apply button inverts the text colours: a dark theme gives black text on white, and a
        // light theme gives white on black.
        val applyTextColor = if (dark) colors.black.primary else colors.white.primary
        val applyBackgroundColor = if (dark) colors.white.primary else colors.black.primary
        val searchButton = binded.applyButton
        searchButton.applyFont(font)
        searchButton.setTextColor(applyTextColor)
        val buttonsTheme = currTheme.buttons
        applyCaseToView(searchButton, buttonsTheme.textCase)
        searchButton.setBackgroundColor(applyBackgroundColor)
        // Rounds the corners by clipping to an outline, with the theme's cornerRadius converted
        // through toPx.
        searchButton.outlineProvider = CornerRadiusOutline(buttonsTheme.cornerRadius.toPx.toFloat())
        searchButton.clipToOutline = true

        val searchTheme = currTheme.search
        // The title switches to the search text theme, replacing the font applied in the loop
        // above.
        binded.title.applyFont(searchTheme.searchTextTheme.font)
        val searchText = searchTheme.searchTextTheme
        binded.title.textSize = searchText.textSize.toFloat()
        // The line height is given in sp and converted with the system display metrics, then
        // rounded; for example, 20 sp at density 2 with font scale 1 gives 40 px.
        TextViewCompat.setLineHeight(
            binded.title,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                searchText.lineHeight.toFloat(),
                Resources.getSystem().displayMetrics
            ).roundToInt()
        )
        applyCaseToView(binded.title, searchText.textCase)
        // Runs last, after binding and styling are in place; it does nothing without a hardware
        // keyboard.
        installOverlay()
    }

    companion object {
        /** A filter sheet for the search of [scope] (read back by [scopeKey]). */
        @JvmStatic
        fun newInstance(scope: Query): SearchFilterSheet =
            SearchFilterSheet().apply { setFragmentArgs("ARG_SCOPE_ID" to scope) }

        /**
         * Swaps keys and values; {RELEVANCE→b1, DATE→b2} becomes {b1→RELEVANCE, b2→DATE}, and if
         * two keys share a value, the later entry wins.
         */
        @JvmStatic
        fun <K, V> invert(map: Map<K, V>): Map<V, K> = map.entries.associateBy({ it.value }) { it.key }

        /**
         * Clears every button, then selects at most one per group from sheet.filterState. If a
         * state value has no button in its map, that group is left with nothing selected.
         */
        @JvmStatic
        fun refreshSelection(
            sortOrderButtons: Map<SortOrder, AppCompatButton>,
            contentTypeButtons: Map<ContentType, AppCompatButton>,
            dateRangeButtons: Map<DateRange, AppCompatButton>,
            sheet: SearchFilterSheet,
        ) {
            sortOrderButtons.values.forEach { btn ->
                btn.isSelected=false
            }
            contentTypeButtons.values.forEach { btn ->
                btn.isSelected=false
            }
            dateRangeButtons.values.forEach { btn ->
                btn.isSelected=false
            }
            sortOrderButtons[sheet.filterState.sortOrder]?.isSelected=true
            contentTypeButtons[sheet.filterState.contentType]?.isSelected=true
            dateRangeButtons[sheet.filterState.datePosted]?.isSelected=true
        }
    }
}
