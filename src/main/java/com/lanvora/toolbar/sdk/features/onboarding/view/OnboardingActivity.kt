/*
 * Hosts the onboarding pager and keeps the pager, the buttons and the view model in step. Page
 * swipes feed SetPageReducer results into the view model's stateFlow. That flow drives the left
 * button's visibility and a separate view-state collector. Button presses, back presses and other
 * sources post PlayerAction values into uiState, and handleEvent turns them into page changes,
 * keyguard dismissal or finishing. onCreate binds every view before these observers start, and
 * onDestroy removes the pager callback.
 */
package com.lanvora.toolbar.sdk.features.onboarding.view

import android.app.KeyguardManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvora.toolbar.sdk.R
import app.context.EventSource
import base.BaseActivity
import javax.inject.Inject
import kotlin.math.max
import bridge.WebBridge
import app.actions.OnboardingViewModel
import app.actions.PlayerAction
import app.actions.ResetReducer
import app.actions.SetPageReducer
import app.onboarding3.OnboardingActivityViewStateCollector
import app.onboarding3.OnboardingFinishClickListener
import app.onboarding3.OnboardingKeyguardDismissCallback
import app.onboarding3.OnboardingNextClickListener
import app.benefits.ArticlePagerAdapter
import tabs.OnboardingTabConfigurator
import app.device2.DisplayConfigurer
import app.device2.KeyguardManagerHolder
import app.providers3.ViewModelFactory
import app.viewpager.PageChangeCallback

/**
 * Activity that hosts the onboarding flow, leveraging a [ViewPager2] for multiple onboarding tabs.
 */
class OnboardingActivity : BaseActivity() {

    private lateinit var viewPager: ViewPager2
    internal lateinit var leftActionButton: MaterialButton
    internal lateinit var rightActionButton: MaterialButton
    private lateinit var tabLayout: TabLayout
    internal lateinit var errorStateContainer: View

    @Inject
    lateinit var keyguardManager: KeyguardManager

    @Inject
    lateinit var navigator: WebBridge

    /**
     * The adapter is created on first use, which is when onCreate assigns it to the pager.
     */
    private val actionState by lazy { ArticlePagerAdapter(this) }

    // Keeps the view model's current page in sync with the pager
    private val pagerCallback: PageChangeCallback = PageChangeCallback { position, _, _ ->
        val reducer = SetPageReducer(viewModel, position)
        viewModel.stateFlow.value = reducer.invoke(viewModel.stateFlow.value)
    }

    @Inject
    lateinit var themeUtil: DisplayConfigurer

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda reads viewModelFactory only when viewModel is first accessed, so that
     * access must come after injection.
     */
    @JvmField val viewModelLazy: Lazy<OnboardingViewModel> = viewModels(factoryProducer = { viewModelFactory })
    internal val viewModel: OnboardingViewModel by viewModelLazy

    @Inject
    lateinit var lockScreenActiveCheckerUtil: KeyguardManagerHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the activity can appear over the lock screen.
        setShowWhenLocked(true)
        super.onCreate(savedInstanceState)
        themeUtil.registerListener(this)
        setContentView(R.layout.onboarding_action_view)

        viewPager = findViewById<ViewPager2>(R.id.viewpager_onboarding)!!
        leftActionButton = findViewById(R.id.button_leftAction)!!
        rightActionButton = findViewById(R.id.button_rightAction)!!
        tabLayout = findViewById(R.id.tabLayout_onboarding)!!

        errorStateContainer = findViewById(R.id.view_errorStateContainer)!!
        viewPager.adapter = actionState
        // The mediator keeps the tab indicators in step with the adapter's pages, and
        // OnboardingTabConfigurator sets up each tab.
        TabLayoutMediator(tabLayout, viewPager, OnboardingTabConfigurator()).attach()
        viewPager.registerOnPageChangeCallback(pagerCallback)
        // Keeps one page on each side of the current one laid out.
        viewPager.offscreenPageLimit = 1

        rightActionButton.setOnClickListener(OnboardingNextClickListener(this))
        leftActionButton.setOnClickListener(OnboardingFinishClickListener(this))

        lifecycleScope.launchWhenStarted {
            // The left button is hidden but still takes up its space on the first page:
            // currentPage 0 gives INVISIBLE and 1 gives VISIBLE.
            viewModel.stateFlow.collect { state ->
                leftActionButton.visibility = if (state.currentPage == 0) View.INVISIBLE else View.VISIBLE
            }
        }

        lifecycleScope.launchWhenStarted { OnboardingActivityViewStateCollector(this@OnboardingActivity).collect() }
        viewModel.uiState.observe(this) { handleEvent(it) }

        if (intent?.getStringExtra("search_provider") != null) {
            viewModel
        }

        // Each time the activity is created, including after recreation, the stateFlow value is
        // replaced by ResetReducer's result.
        viewModel.stateFlow.value = ResetReducer().invoke(viewModel.stateFlow.value)
    }

    /**
     * Back only leaves the screen from the first page. Page 0 posts Play, which handleEvent turns
     * into the default back behaviour, while page 3 posts ChangePage(2). The max keeps the target
     * at 0 or above.
     */
    override fun onBackPressed() {
        viewModel.uiState.postValue(
            if (viewModel.stateFlow.value.currentPage == 0) PlayerAction.Play.instance else PlayerAction.ChangePage(
                max(0, viewModel.stateFlow.value.currentPage - 1)
            )
        )
    }

    override fun onDestroy() {
        // Unregistered so the pager no longer calls into this activity's view model after
        // destruction.
        viewPager.unregisterOnPageChangeCallback(pagerCallback)
        super.onDestroy()
    }

    private fun handleEvent(effect: PlayerAction) {
        when (effect) {
            is PlayerAction.ChangePage -> {
                viewPager.setCurrentItem(effect.page)
            }

            PlayerAction.Previous.instance -> {
                // If the device or the keyguard is locked, dismissal is requested and
                // OnboardingKeyguardDismissCallback handles the result. Otherwise the notification
                // listener is unregistered and the activity fades out.
                with(lockScreenActiveCheckerUtil.keyguardManager) {
                    if (isDeviceLocked || isKeyguardLocked) {
                        keyguardManager.requestDismissKeyguard(this@OnboardingActivity, OnboardingKeyguardDismissCallback(this@OnboardingActivity))
                    } else {
                        navigator.unregisterListener(EventSource.NOTIFICATION)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        finish()
                    }
                }
            }

            PlayerAction.Next.instance, PlayerAction.Close.instance -> {
                finish()
            }

            PlayerAction.Play.instance -> {
                // Calls the base implementation directly, because this class's own onBackPressed
                // only posts events and would loop back here.
                super.onBackPressed()
            }
        }
    }
}
