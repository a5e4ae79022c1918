/*
 * Hosts the Compose StorytellerHomeView inside a plain Fragment and feeds it settings that create
 * packed into the arguments Bundle: the theme as a JSON string, the list style as its int value,
 * the home id and the analytics map. Each argument is read back lazily on first use; the theme is
 * decoded again every time uiTheme is read. The fragment and the view share one
 * StorytellerHomeState: the view gets its LazyListState and registers its reload function through
 * bind. A later reloadData call goes through that state, which scrolls the list to the top and
 * runs the registered reload again.
 */
package com.torsano.ui.home

import common.ContentHelper
import extensions.setFragmentArgs
import kotlinx.serialization.json.Json
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.coroutines.launch

@Keep
class StorytellerHomeFragment : Fragment() {

    @JvmField
    val state = StorytellerHomeState()

    /**
     * Obtained from the global component while the fragment is being constructed, and used by
     * uiTheme to decode the theme argument.
     */
    internal lateinit var storytellerJson: Json

    init {
        storytellerJson = ContentHelper.getGlobalComponent()
            .jsonProvider.get()
    }

    /**
     * requireArguments throws if the fragment has no arguments at all; if the id key is missing,
     * the result is an empty string.
     */
    val id: String by lazy { requireArguments().getString(ARG_HOME_ID, "") }

    private val theme: String? by lazy { arguments?.getString(ARG_THEME) }

    val uiStyle: StorytellerListViewStyle by lazy {
        // Bundle.getInt returns 0 for a missing key, so a missing style matches whichever entry
        // has value 0; if none has value 0, it falls back to AUTO.
        StorytellerListViewStyle.values().firstOrNull { it.value == arguments?.getInt(ARG_UI_STYLE) }
            ?: StorytellerListViewStyle.AUTO
    }

    @Suppress("UNCHECKED_CAST")
    val analyticsContext: HashMap<String, String> by lazy {
        // A missing value, or one that is not a HashMap, gives an empty map instead of null.
        arguments?.getSerializable(ARG_ANALYTICS_CONTEXT) as? HashMap<String, String> ?: HashMap()
    }

    /**
     * Null when create was given no theme, because ARG_THEME is then never written.
     */
    val uiTheme: UiTheme?
        get() {
            val theme = theme ?: return null
            return storytellerJson.decodeFromString(
                deserializer = UiTheme.serializer(),
                string = theme
            )
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposing with the view tree's lifecycle ties the composition to the fragment's
            // view, which can be destroyed and recreated while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The bindHomeState lambda lets the view hand its reload function to state.bind,
                // which stores it and runs it once straight away.
                StorytellerHomeView(
                    id = this@StorytellerHomeFragment.id,
                    theme = uiTheme,
                    uiStyle = uiStyle,
                    state = state.lazyListState,
                    bindHomeState = { reloadCallback -> state.bind(reloadCallback) },
                    analyticsContext = analyticsContext
                )
            }
        }
    }

    /**
     * Runs on lifecycleScope because StorytellerHomeState.reloadData suspends while it scrolls the
     * list to the top.
     */
    fun reloadData() {
        try {
            requireView()
            lifecycleScope.launch {
                state.reloadData()
            }
        } catch (e: IllegalStateException) {
            // The view is not created yet, so there is nothing to reload.
        }
    }

    companion object {

        private const val ARG_THEME = "ARG_THEME"
        private const val ARG_UI_STYLE = "ARG_UI_STYLE"
        private const val ARG_HOME_ID = "ARG_HOME_ID"
        private const val ARG_ANALYTICS_CONTEXT = "ARG_ANALYTICS_CONTEXT"

        @Keep
        fun create(
            homeId: String,
            theme: UiTheme?,
            uiStyle: StorytellerListViewStyle,
            analyticsContext: HashMap<String, String>?
        ): StorytellerHomeFragment {
            // The theme is encoded with this local Json instance, and uiTheme decodes it with
            // storytellerJson.
            val json = Json {
                ignoreUnknownKeys = true
            }

            val args = ArrayList<Pair<String, Any?>>()
            if (theme != null) {
                args.add(ARG_THEME to json.encodeToString(UiTheme.serializer(), theme))
            }
            args.add(ARG_UI_STYLE to uiStyle.value)
            args.add(ARG_HOME_ID to homeId)
            // Added even when null; analyticsContext then falls back to an empty map.
            args.add(ARG_ANALYTICS_CONTEXT to analyticsContext)

            val fragment = StorytellerHomeFragment()
            fragment.setFragmentArgs(*args.toTypedArray())

            return fragment
        }
    }
}
