package com.lanvora.content.di

import android.app.NotificationManager
import android.content.Context
import app.analytics9.FirebaseAnalyticsStrategy
import app.briefings.onboarding.BriefingsOnboardingAnalytics
import images.ImagePreloader
import app.gamification.welcome.WelcomeViewTracker
import app.gamification2.GamificationRepository
import app.gamification3.GamificationDependencies
import app.gamification3.GamificationUseCase
import app.gamification4.GamificationAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * What the read screen's gamification sheets' view models (welcome, congratulations) and the briefings
 * screen's onboarding sheet's view model take.
 */
@Module
@InstallIn(SingletonComponent::class)
object GamificationSheetsModule {

    @Provides
    fun welcomeViewTracker(analytics: FirebaseAnalyticsStrategy, repository: GamificationRepository): WelcomeViewTracker =
        WelcomeViewTracker(analytics, repository)

    @Provides
    fun gamificationAnalytics(analytics: FirebaseAnalyticsStrategy, repository: GamificationRepository): GamificationAnalytics =
        GamificationAnalytics(analytics, repository)

    @Provides
    fun gamificationDependencies(
        @ApplicationContext context: Context,
        repository: GamificationRepository,
        useCase: GamificationUseCase,
    ): GamificationDependencies =
        GamificationDependencies(repository, context.getSystemService(NotificationManager::class.java)!!, useCase)

    @Provides
    fun briefingsOnboardingAnalytics(analytics: FirebaseAnalyticsStrategy): BriefingsOnboardingAnalytics =
        BriefingsOnboardingAnalytics(analytics)

    @Provides
    fun imagePreloader(@ApplicationContext context: Context): ImagePreloader = ImagePreloader(context)
}
