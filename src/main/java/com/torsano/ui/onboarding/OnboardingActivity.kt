package com.torsano.ui.onboarding

import android.os.Build
import com.torsano.R
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.ViewClickListener
import ui.common.BaseActivity
import ui.common.applyCaseToView
import ui.common.applyEdgeToEdge
import ui.common.applyFont
import common.isDarkMode
import ui.common.ImageLoader
import components.OnboardingComponentInit
import app.storyteller.bindings.OnboardingContentBinding
import app.storyteller.bindings.StorytellerLinearBinding
import common.ContentHelper
import factories.ViewModelFactoryProducer
import onboarding2.DefaultStoryProvider
import onboarding2.OnboardingViewModel
import onboarding.OnboardingViewModelFactory
import app.player.ActivityActionProvider
import app.player.ArgumentsLambda
import app.player.LazyArgumentProvider
import app.player.ScopeIdProvider
import pritefen.LazyProvider
import app.search.SearchArgsProvider
import views.FocusHighlightView
import views.FocusableButton
import theme2.ThemeProvider

open class OnboardingActivity : BaseActivity(R.layout.storyteller_activity_onboarding) {

    private val viewModel: OnboardingViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(this, 2))

    lateinit var viewModelFactory: OnboardingViewModelFactory

    lateinit var binding: StorytellerLinearBinding

    val storeLazy = lazy(ActivityActionProvider(this, 4))
    val factoryLazy = lazy(ArgumentsLambda(this, 4))
    val stateObserver = lazy(OnboardingComponentInit(this, 2))
    val themeInitLazy = lazy(LazyArgumentProvider(3, this))
    val appInitLazy = lazy(DefaultStoryProvider.instance)
    val defaults = lazy(LazyProvider(this, 2))
    val themeProvider = lazy(SearchArgsProvider(3, this))
    val routerLazy = lazy(ScopeIdProvider(this, 2))

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are assigned before super.onCreate, so they are already set when the base class's
        // onCreate runs.
        val component = ContentHelper.getGlobalComponent()
        datasourceManager = component.datasourceManagerProvider.get()
        loggingService = component.loggingServiceProvider.get()
        viewModelFactory = component.viewModelFactoryProvider.instance

        overridePendingTransition(R.anim.storyteller_content_fade_in, -1)
        super.onCreate(savedInstanceState)
        binding = StorytellerLinearBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keyboard navigation: focus highlight matching the current day/night mode.
        keyboardNavigationHelper?.let { helper ->
            val highlightBackground =
                if (isDarkMode(this)) {
                    R.drawable.storyteller_focus_highlight_dark
                } else {
                    R.drawable.storyteller_focus_highlight_light
                }
            val highlightView = FocusHighlightView(helper.container.context)
            highlightView.setBackgroundResource(highlightBackground)
            helper.highlightView = highlightView
        }
        // The highlight view is attached to the helper before the container and button are
        // registered.
        keyboardNavigationHelper?.registerContainer(binding.innerBinding.root)
        keyboardNavigationHelper?.addFocusable(FocusableButton(binding.innerBinding.actionButton))

        // Up to API 34 the insets are applied here. Above that, only the status bar icon tint is
        // set, using dark icons in light mode and light icons in dark mode.
        if (Build.VERSION.SDK_INT <= 34) {
            applyEdgeToEdge(this, binding.rootLayout)
        } else {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkMode(this)
        }
        // If this resource flag is false, the window is stretched to fill the screen.
        val useOverrideFullscreen = resources.getBoolean(R.bool.storyteller_onboarding_fullscreen)
        if (!useOverrideFullscreen) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        contentBinding.actionButton.setOnClickListener(ViewClickListener(this, 1))

        val provider = themeProvider.value as ThemeProvider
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
            // Headings use the primary text color and heading font, while the body texts below use
            // the secondary color and the base font. Only the main heading gets the text case.
            headings.forEach {
                it.setTextColor(instructionsTheme.headingColor)
                it.applyFont(instructionsTheme.headingFont)
            }
            applyCaseToView(heading, instructionsTheme.headingTextCase)
            texts.forEach {
                it.setTextColor(instructionsTheme.subHeadingColor)
                it.applyFont(theme.font)
            }
            listOf(actionButton)
                .forEach { it.applyFont(theme.font) }
        }

        with(contentBinding) {
            val buttonTheme = theme.buttons
            // The theme gives the corner radius in dp, and this converts it to pixels. For
            // example, 8 dp at density 2.0 becomes 16 px.
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                buttonTheme.cornerRadius.toFloat(),
                resources.displayMetrics,
            )
            val callToActionButtonTheme = instructionsTheme.button
            actionButton.applyFont(theme.font)
            actionButton.setBackgroundColor(callToActionButtonTheme.backgroundColor)
            actionButton.setTextColor(callToActionButtonTheme.textColor)
            applyCaseToView(actionButton, buttonTheme.textCase)
            ImageLoader.setCornerRadius(actionButton, radius)
        }
        theme.instructions.iconsTheme.let {
            with(contentBinding) {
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
        // The observer is added in onStart and removed in onStop, so state updates reach it only
        // while the activity is started. The lazy returns the same instance each time, which lets
        // removeObserver find the one that was added.
        viewModel.uiState.observe(this, stateObserver.value)
    }

    override fun onStop() {
        super.onStop()
        viewModel.uiState.removeObserver(stateObserver.value)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // With no navigation helper the event counts as unhandled and goes to the default
        // dispatch.
        val handled = keyboardNavigationHelper?.onKeyEvent(event) ?: false

        return if (handled) {
            true
        } else {
            return super.dispatchKeyEvent(event)
        }
    }

    /**
     * This reads the lateinit binding, so using it before binding is inflated in onCreate throws
     * UninitializedPropertyAccessException.
     */
    val contentBinding: OnboardingContentBinding
        get() = binding.innerBinding
}
