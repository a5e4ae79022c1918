package onboarding2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.page.loading.StorytellerDataSource
import onboarding.OnboardingViewModelFactory
import scope.ScopeContainer

/**
 * The onboarding screen's view model factory: whatever class is asked for, it builds the
 * [OnboardingViewModel] of this screen's start story, data source, scope graph and extras.
 */
internal class OnboardingViewModelCreator(
    private val factory: OnboardingViewModelFactory,
    private val startStoryId: String,
    private val dataSource: StorytellerDataSource,
    private val scopeContainer: ScopeContainer,
    private val extras: HashMap<String, Any?>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create(startStoryId, dataSource, scopeContainer, extras) as T
}
