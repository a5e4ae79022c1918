package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The tab strategy of the onboarding pager's tab row (OnboardingActivity's TabLayoutMediator): the
 * tabs are the page indicators, one per page, with no text or icon of their own.
 */
class OnboardingTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
