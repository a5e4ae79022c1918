package app.content.mainactivity

import java.util.concurrent.atomic.AtomicBoolean

/**
 * isAppInBackground is read when the first-splash trace stops, and picks the background or
 * foreground fetch event.
 */
class MainActivityViewModel(
    val appConfigurationCacheRepository: AppConfigurationCacheRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val featureFlags: FeatureFlags,
    val startupSyncController: MainActivityTraces,
    val contentRepository: ContentRepository,
    val analyticsLogger: AnalyticsTracker,
    val isAppInBackground: AtomicBoolean,
    val stringResolver: StringResolver,
    val storyTeller: StorytellerHelper,
    val taboolaSdkInitializer: TaboolaSdkInitializer,
    val entryPointsSwitch: EntryPointsSwitch,
    val fetchEssentialConfigsUseCase: FetchEssentialConfigsUseCase
) : DomainDrivenViewModel<MainActivityViewState, MainActivityIntent>(
    initialState = MainActivityViewState()
)
