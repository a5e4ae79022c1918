package app.briefings.onboarding

import analytics3.FirebaseUserPropertiesTracker
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.briefings4.BriefingsOnboardingRepository as OnboardingRepository
import images.ImagePreloader as ImageLoader
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class BriefingsOnboardingViewModel @Inject constructor(
    val navigator: BriefingsOnboardingAnalytics, val onboardingRepository: OnboardingRepository,
    val analytics: ImageLoader,
    val settings: FirebaseUserPropertiesTracker
): ViewModel(), ContainerHost<BriefingsOnboardingViewState, Any> {

    /**
     * Starts from EMPTY; on creation loads the onboarding model.
     */
    override val container = container<BriefingsOnboardingViewState, Any>(BriefingsOnboardingViewState.EMPTY) {
        this@BriefingsOnboardingViewModel.getOnboardingModel()
    }

    /** Runs [transformer] as an intent of this view model (the sheet's steps launch through it). */
    fun launchIntent(transformer: suspend Syntax<BriefingsOnboardingViewState, Any>.() -> Unit) = intent(transformer = transformer)
}
