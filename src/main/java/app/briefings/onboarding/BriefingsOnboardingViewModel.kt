package app.briefings.onboarding

import analytics3.FirebaseUserPropertiesTracker
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.remote.OnboardingRepository
import images.ImageLoader
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class BriefingsOnboardingViewModel @Inject constructor(
    val navigator: BriefingsOnboardingAnalytics, val onboardingRepository: OnboardingRepository,
    val analytics: ImageLoader,
    val settings: FirebaseUserPropertiesTracker
): ViewModel(), ContainerHost<BriefingsOnboardingViewState, Any> {

    /**
     * Starts from EMPTY; on creation first runs the PlaybackFragment intent, then loads the
     * onboarding model.
     */
    override val container = container<BriefingsOnboardingViewState, Any>(BriefingsOnboardingViewState.EMPTY) {
        this@BriefingsOnboardingViewModel.intent(transformer = PlaybackFragment(this@BriefingsOnboardingViewModel))
        this@BriefingsOnboardingViewModel.getOnboardingModel()
    }
}
