package com.lanvora.content.di

import app.analytics8.PrivacyPolicySnackbarTracker
import app.analytics9.FirebaseAnalyticsStrategy
import app.onboarding.OnboardingAnalyticsTracker
import app.onboarding2.EngagementRepositoryReader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import data.remote.SearchSource

/**
 * Bindings that close the graphs of the view models that the screens create with hiltViewModel():
 * the Stay Informed (EvroNo) overlay's repository reader and onboarding tracker.
 */
@Module
@InstallIn(SingletonComponent::class)
object ViewModelGraphModule {

    @Provides
    fun engagementRepositoryReader(engagementRepository: SearchSource): EngagementRepositoryReader =
        EngagementRepositoryReader(engagementRepository)

    @Provides
    fun onboardingAnalyticsTracker(
        firebaseAnalytics: FirebaseAnalyticsStrategy,
        consentTracker: PrivacyPolicySnackbarTracker,
    ): OnboardingAnalyticsTracker = OnboardingAnalyticsTracker(firebaseAnalytics, consentTracker)
}
