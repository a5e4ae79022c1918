/*
 * Assembles a BriefingsValidationRepositoryImpl from ten collaborators, among them topic, model,
 * onboarding, network, image and favorite sources, a clock, a cache repository, a ScreenActions
 * and a TypedItem, by passing them all to CacheModule.provideBriefingsUseCase. All the work
 * happens in the static method, which expects every value to be resolved already.
 */
package briefings.di

import dagger.internal.Provider
import app.logging2.CacheModule
import app.briefings.data.CacheRepository
import app.briefings4.BriefingsValidationRepositoryImpl
import app.callbacks2.ScreenActions
import app.device.ClockProvider
import app.notification9.TypedItem
import data.remote.FavoriteSource
import data.remote.ImageSource
import data.remote.ModelRepository
import data.remote.NetworkSource
import data.remote.OnboardingRepository
import data.remote.TopicSource

class BriefingsUseCaseFactory : Provider<BriefingsValidationRepositoryImpl> {
    companion object {
        @JvmStatic
        fun provideBriefingsUseCase(
            module: CacheModule,
            entryPointsActivationStrategy: ScreenActions,
            cacheSessionRepository: TopicSource,
            briefingsConfigurationRepository: ModelRepository,
            briefingsOnboardingRepository: OnboardingRepository,
            clock: ClockProvider,
            briefingsEnabledRepository: NetworkSource,
            cacheRepository: CacheRepository,
            briefingLauncherStrategy: TypedItem,
            briefingsContentProviderRepository: ImageSource,
            briefingsScreenOffCounterRepository: FavoriteSource
        ): BriefingsValidationRepositoryImpl{
            // Named arguments mean the order here need not match this method's parameter list:
            // entryPointsActivationStrategy is the second parameter but is passed seventh. If a
            // module parameter is renamed, this call fails at compile time instead of silently
            // swapping two values.
            return module.provideBriefingsUseCase(
                cacheSessionRepository = cacheSessionRepository,
                briefingsConfigurationRepository = briefingsConfigurationRepository,
                briefingsOnboardingRepository = briefingsOnboardingRepository,
                clock = clock,
                briefingsEnabledRepository = briefingsEnabledRepository,
                cacheRepository = cacheRepository,
                entryPointsActivationStrategy = entryPointsActivationStrategy,
                briefingLauncherStrategy = briefingLauncherStrategy,
                briefingsContentProviderRepository = briefingsContentProviderRepository,
                briefingsScreenOffCounterRepository = briefingsScreenOffCounterRepository
            )
        }

    }

}
