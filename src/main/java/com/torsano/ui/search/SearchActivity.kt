/*
 * Hosts a search screen. onCreate reads the query and optional arguments from the launching
 * intent, registers this activity's handle with the page store to get a scope container, and adds
 * a SearchFragment unless one is already on top. The container's theme then sets the window and
 * root backgrounds and the status bar icon appearance. The same handle goes back to the page store
 * in onDestroy, so scopeManager must already be set by onCreate.
 */
package com.torsano.ui.search

import common.ContentHelper
import app.search.ClipParcel
import androidx.core.content.IntentCompat
import app.search.SearchArgs
import ui.common.RootInsetsListener
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.page.loading.PageStore
import app.page.loading.Query
import app.page.loading.ScopeHandle
import androidx.core.os.BundleCompat
import app.storyteller6.AppGraph2
import kotlinx.coroutines.Dispatchers
import scope.ScopeContainer
import app.storyteller.bindings.StorytellerContainerBinding
import theme2.ThemeProvider

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import com.torsano.R
import com.torsano.domain.entities.theme.builders.UiTheme

import androidx.activity.enableEdgeToEdge

import java.util.HashMap

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal open class SearchActivity : androidx.appcompat.app.AppCompatActivity() {

    /**
     * Named after SearchActivity's simple name, so the tablet subclass gets the same name; one
     * handle per activity instance, used in both onCreate and onDestroy.
     */
    private val scopeHandle = ScopeHandle(SearchActivity::class.java.simpleName)
    /**
     * Required extra: the !! throws NullPointerException on first access, at the observeQueryFor
     * call in onCreate, if the intent lacks it.
     */
    private val query: Query by lazy { IntentCompat.getParcelableExtra(intent, "ARG_SCOPE_ID", Query::class.java)!! }
    /**
     * Optional extra; a missing one stays null and is passed to the fragment as null.
     */
    private val searchArgs: SearchArgs? by lazy { IntentCompat.getParcelableExtra(intent, "ARG_STORY_PARCEL", SearchArgs::class.java) }
    private val clipParcel: ClipParcel? by lazy { IntentCompat.getParcelableExtra(intent, "ARG_CLIP_PARCEL", ClipParcel::class.java) }
    private lateinit var binding: StorytellerContainerBinding
    private lateinit var scopeManager: PageStore
    private lateinit var scopeContainer: ScopeContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind transparent system bars, and the insets listener set on the root
        // later applies the bar sizes to the root layout.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val dispatcher: Dispatchers = Dispatchers

        // When the resource is false the screen stays in portrait, still following the user's
        // rotation between portrait directions.
        if (!resources.getBoolean(R.bool.allowLandscape)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }

        val binding = StorytellerContainerBinding.inflate(layoutInflater)
        this.binding = binding
        scopeManager = ContentHelper.getGlobalComponent().pageStoreProvider.get()

        val searchQuery = scopeHandle
        // Links the query to this activity's handle; the returned container supplies the theme
        // used further down.
        scopeContainer = scopeManager.observeQueryFor(query, searchQuery)

        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, RootInsetsListener(binding.rootLayout))

        // After recreation the fragment manager restores the fragment itself, so checking the last
        // one avoids adding a second SearchFragment on top of it.
        val fragment = supportFragmentManager.fragments.lastOrNull()
        if (fragment !is SearchFragment) {
            supportFragmentManager.commit {
                // No extras at all gives a null analytics context, and an absent key also gives
                // null.
                val analyticsContext = if (intent.extras == null) {
                    null
                } else {
                    BundleCompat.getSerializable(intent.extras!!, "ARG_ANALYTICS_CONTEXT", HashMap::class.java) as HashMap<String, String>?
                }
                add(
                    binding.fragmentContainer.id,
                    SearchFragment.create(query, searchArgs, clipParcel, analyticsContext)
                )
            }
        }

        // Assumes the container from the page store is an AppGraph2; any other type throws
        // ClassCastException here.
        val themeProvider: ThemeProvider = (scopeContainer as AppGraph2).theme.get()
        val backgroundTheme: UiTheme.Theme = themeProvider.getTheme().resolve(this, themeProvider.uiStyle)
        // A dark theme uses the black primary color and a light one the white primary, applied to
        // both the window and the root view.
        val bgColor = if (backgroundTheme.isDark) {
            backgroundTheme.colors.black.primary
        } else {
            backgroundTheme.colors.white.primary
        }
        window.setBackgroundDrawable(ColorDrawable(bgColor))
        binding.root.setBackgroundColor(bgColor)

        ContentHelper.getGlobalComponent().sharedEventsProvider.get().publicEvents
            .onEach { }
            .launchIn(lifecycleScope)

        // Resolved again from the same container and theme provider as the background, so the
        // status bar icons follow the same theme.
        val systemBarsThemeProvider: ThemeProvider = (scopeContainer as AppGraph2).theme.get()
        val theme: UiTheme.Theme =
            systemBarsThemeProvider.getTheme().resolve(this, systemBarsThemeProvider.uiStyle)
        val window: Window = this.window

        // Dark status bar icons for light themes, light icons for dark themes (the library's
        // controller, whose API 30 and 35 implementations R8 had inlined here).
        val isDark = theme.isDark
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDark
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes back the handle registered in onCreate; throws
        // UninitializedPropertyAccessException if onCreate never set scopeManager.
        scopeManager.hasAll(scopeHandle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button finishes this activity rather than navigating to a parent
            // screen.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object

}

/** The search screen on tablets. */
internal class SearchActivityTablet : SearchActivity()
