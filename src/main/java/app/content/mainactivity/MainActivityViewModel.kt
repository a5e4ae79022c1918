package app.content.mainactivity

import app.ads.init2.Initializable
import app.callbacks2.LoadCallback
import app.device.StringResolver
import data.remote.ThemeSource
import domain.configuration.FetchEssentialConfigsLambda
import java.util.concurrent.atomic.AtomicBoolean

/**
 * isAppInBackground is read when the first-splash trace stops, and picks the background or
 * foreground fetch event.
 */
class MainActivityViewModel internal constructor(
    val appConfigurationCacheRepository: ThemeSource,
    val remoteConfigRepository: RemoteConfigRepository,
    val featureFlags: FeatureFlags,
    val startupSyncController: MainActivityTraces,
    val contentRepository: ContentRepository,
    val analyticsLogger: AnalyticsTracker,
    val isAppInBackground: AtomicBoolean,
    val stringResolver: StringResolver,
    val storyTeller: StorytellerHelper,
    val taboolaSdkInitializer: Initializable,
    val entryPointsSwitch: LoadCallback,
    internal val fetchEssentialConfigsUseCase: FetchEssentialConfigsLambda
) : DomainDrivenViewModel<MainActivityViewState, MainActivityIntent>(
    initialState = MainActivityViewState.DEFAULT
)
