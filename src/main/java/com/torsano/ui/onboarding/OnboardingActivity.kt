/*
 * Shows an onboarding screen of themed instructions whose call-to-action button ends it. onCreate
 * takes services from the global component, inflates the binding and sets it as content, adds a
 * keyboard focus highlight, adjusts the window, then styles headings, texts, the button and the
 * icons from one resolved theme. The button sets the view model's uiState to OnboardingCompleted,
 * and the navigation observer, registered only between onStart and onStop, reacts to that state.
 * Key events go to the keyboard helper before normal dispatch.
 */
package com.torsano.ui.onboarding

import android.os.Build
import com.torsano.R
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.WindowInsetsControllerCompat
import ui.common.BaseActivity
import ui.common.applyCaseToView
import ui.common.applyEdgeToEdge
import ui.common.applyFont
import common.isDarkMode
import app.page.loading.Query
import app.page.loading.StorytellerDataSource
import app.ui.components.ButtonItem
import app.ui.components.PaddedView
import onboarding2.OnboardingCompleted
import onboarding2.OnboardingNavigationObserver
import scope.ScopeContainer
import ui.common.ImageLoader
import app.storyteller.bindings.OnboardingContentBinding
import app.storyteller.bindings.StorytellerLinearBinding
import common.ContentHelper
import onboarding2.OnboardingViewModel
import onboarding.OnboardingViewModelFactory
import app.player.ActivityActionProvider
import app.player.LazyArgumentProvider
import app.player.ScopeIdProvider
import pritefen.LazyProvider
import app.search.SearchArgsProvider
import theme2.ThemeProvider

open class OnboardingActivity : BaseActivity(R.layout.storyteller_activity_onboarding) {

    /**
     * viewModels creates the model on first access, so the factory producer runs only then;
     * defaults.value must be a ViewModelProvider.Factory or the cast throws ClassCastException.
     */
    private val viewModel: OnboardingViewModel by viewModels(factoryProducer = { defaults.value as ViewModelProvider.Factory })

    lateinit var viewModelFactory: OnboardingViewModelFactory

    lateinit var binding: StorytellerLinearBinding

    val storeLazy = lazy(ActivityActionProvider(this, 4))
    val factoryLazy = lazy {
        // Read on first access; a missing extra throws IllegalArgumentException, so startStoryId
        // is never null.
        intent.getStringExtra("ARG_STORY_ID")
            ?: throw IllegalArgumentException("Intent missing required extra: [startStoryId] ARG_STORY_ID")
    }
    /**
     * Created once, so onStart adds and onStop removes the very same observer instance.
     */
    val stateObserver = lazy { OnboardingNavigationObserver(this) }
    val themeInitLazy = lazy(LazyArgumentProvider(3, this))
    /** The graph of the scope the onboarding was opened for (the pager's scope, already created). */
    val appInitLazy = lazy { datasourceManager.observeQuery(routerLazy.value as Query) }
    val defaults = lazy(LazyProvider(this, 2))
    val themeProvider = lazy(SearchArgsProvider(3, this))
    /**
     * appInitLazy casts this value to Query on its first read, and datasourceManager must already
     * be assigned in onCreate by then.
     */
    val routerLazy = lazy(ScopeIdProvider(this, 2))

    companion object

    /** The story the pager starts with once the onboarding is done, and the view model's other inputs. */
    val startStoryId: String get() = factoryLazy.value
    /**
     * The cast throws ClassCastException if the lazy value is not a StorytellerDataSource.
     */
    internal val dataSource: StorytellerDataSource get() = themeInitLazy.value as StorytellerDataSource
    val scopeContainer: ScopeContainer get() = appInitLazy.value
    /**
     * When storeLazy yields null, each read returns a new, separate empty map.
     */
    @Suppress("UNCHECKED_CAST")
    val extras: HashMap<String, Any?> get() = storeLazy.value as HashMap<String, Any?>? ?: HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The three services are assigned before super.onCreate runs.
        val component = ContentHelper.getGlobalComponent()
        datasourceManager = component.datasourceManagerProvider.get()
        loggingService = component.loggingServiceProvider.get()
        viewModelFactory = component.viewModelFactoryProvider.get()

        overridePendingTransition(R.anim.storyteller_content_fade_in, -1)
        super.onCreate(savedInstanceState)
        binding = StorytellerLinearBinding.inflate(layoutInflater)
        // The inflated binding root becomes the content view; contentBinding and keyboardHelper
        // setup below rely on binding being assigned here.
        setContentView(binding.root)

        // Keyboard navigation: focus highlight matching the current day/night mode.
        keyboardHelper?.let { helper ->
            val highlightBackground =
                if (isDarkMode(this)) {
                    R.drawable.storyteller_focus_highlight_dark
                } else {
                    R.drawable.storyteller_focus_highlight_light
                }
            val highlightView = PaddedView(helper.container.context)
            highlightView.setBackgroundResource(highlightBackground)
            helper.highlightView = highlightView
        }
        // Safe calls make the keyboard setup a no-op when there is no helper.
        keyboardHelper?.contentView = binding.innerBinding.root
        keyboardHelper?.addItem(ButtonItem(binding.innerBinding.actionButton))

        // On API 34 and below the root layout gets edge-to-edge handling; on newer versions only
        // the status bar icons are set, dark icons in light mode and light icons in dark mode.
        if (Build.VERSION.SDK_INT <= 34) {
            applyEdgeToEdge(this, binding.rootLayout)
        } else {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkMode(this)
        }
        // Only when the resource flag is false is the window stretched to match parent in both
        // directions.
        val useOverrideFullscreen = resources.getBoolean(R.bool.storyteller_onboarding_fullscreen)
        if (!useOverrideFullscreen) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The call-to-action button ends the onboarding (the observer finishes the screen).
        contentBinding.actionButton.setOnClickListener { viewModel.uiState.value = OnboardingCompleted }

        val provider = themeProvider.value as ThemeProvider
        // Every colour, font and case below comes from this theme, resolved against this activity
        // and the provider's uiStyle.
        val theme = provider.getTheme().resolve(this, provider.uiStyle)
        val instructionsTheme = theme.instructions
        contentBinding.root.setBackgroundColor(instructionsTheme.backgroundColor)
        with(contentBinding) {
            val headings = listOf(
                heading,
                instruction1,
                instruction2,
                instruction3,
                instruction4,
            )
            val texts = listOf(
                headingText,
                instruction1Text,
                instruction2Text,
                instruction3Text,
                instruction4Text,
            )
            // All five headings get the heading colour and font, but only the top heading gets the
            // heading text case.
            headings.forEach {
                it.setTextColor(instructionsTheme.headingColor)
                it.applyFont(instructionsTheme.headingFont)
            }
            applyCaseToView(heading, instructionsTheme.headingTextCase)
            // Instruction texts use the sub-heading colour with the theme's general font.
            texts.forEach {
                it.setTextColor(instructionsTheme.subHeadingColor)
                it.applyFont(theme.font)
            }
            listOf(actionButton)
                .forEach { it.applyFont(theme.font) }
        }

        with(contentBinding) {
            val buttonTheme = theme.buttons
            // Converts the corner radius from dp to pixels, for example 8 on a display with
            // density 2.0 gives 16f.
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                buttonTheme.cornerRadius.toFloat(),
                resources.displayMetrics,
            )
            // Button colours come from the instructions' own button theme, while text case and
            // corner radius come from the general buttons theme.
            val callToActionButtonTheme = instructionsTheme.button
            actionButton.applyFont(theme.font)
            actionButton.setBackgroundColor(callToActionButtonTheme.backgroundColor)
            actionButton.setTextColor(callToActionButtonTheme.textColor)
            applyCaseToView(actionButton, buttonTheme.textCase)
            ImageLoader.setCornerRadius(actionButton, radius)
        }
        theme.instructions.iconsTheme.let {
            with(contentBinding) {
                // Rows one to three show the forward, pause and back icons in that order.
                ImageLoader.setStorytellerDrawable(instruction1Icon, it.forwardIcon)
                ImageLoader.setStorytellerDrawable(instruction2Icon, it.pauseIcon)
                ImageLoader.setStorytellerDrawable(instruction3Icon, it.backIcon)
                // The fourth instruction row shows the move (swipe) icon.
                ImageLoader.setStorytellerDrawable(instruction4Icon, it.moveIcon)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Observing from onStart and removing in onStop limits navigation reactions to the started
        // state; the observer is re-added on each restart.
        viewModel.uiState.observe(this, stateObserver.value)
    }

    override fun onStop() {
        super.onStop()
        viewModel.uiState.removeObserver(stateObserver.value)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // No keyboard helper counts as unhandled.
        val handled = keyboardHelper?.handleKeyEvent(event) ?: false

        // Events the helper consumes stop here; all others go through the normal activity
        // dispatch.
        return if (handled) {
            true
        } else {
            return super.dispatchKeyEvent(event)
        }
    }

    /**
     * Reads binding on every access, so using it before onCreate assigns binding throws
     * UninitializedPropertyAccessException.
     */
    val contentBinding: OnboardingContentBinding
        get() = binding.innerBinding
}
