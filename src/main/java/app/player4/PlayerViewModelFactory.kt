/*
 * Creates a ClipViewModel from a ThemeConfigSpec that must in fact be a ThemeConfiguration. The
 * configuration's component supplies repositories and services. Some are wrapped in new holder
 * objects, and the rest are taken from providers and cast. All are passed positionally to the
 * ClipViewModel constructor with the configuration's data source, listener, themes, appearance,
 * position and options. The requested modelClass is never inspected, and the result is cast to T
 * without a check.
 */
package app.player4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.ClipApi
import app.ads4.StorytellerDelegateProvider
import app.util.ThemeConfigSpec
import app.storyteller6.AppGraph2
import app.storyteller6.ThemeConfiguration
import app.settings3.ThemeProvider
import app.stories.pipeline.SettingsRepository
import app.storyteller.BraneTraHolder
import app.storyteller.OverlayHolder
import app.storyteller.OverlayWrapper
import app.storyteller.FlowHolder
import app.storyteller.ClipSharingTextBuilder
import app.storyteller.TabSetsUpdater
import app.storyteller.ads.AudioRepository
import app.settings4.SettingsHolder
import app.player2.ClipOverlayConfig
import ads2.AdContextSource
import app.flow.shared.SharedEvents
import app.mute.MuteStateCoordinator
import app.clips.factory.SubtitleDeps
import preferences.sync.TextSyncRunner
import audio.focus.AudioFocusController
import activity.AdEventTracker
import activity.StorytellerClipEventLogger
import activity.EventSinkHolder
import activity.PlaybackTiming
import com.torsano.Storyteller
import app.page.loading.DefaultOpenedReason
import kotlinx.coroutines.CoroutineDispatcher
import providers.PreferencesHolder
import theme2.ThemeResolver
import toolbar.services.ClipsRepository

/**
 * Builds the ClipViewModel for one clip from its ThemeConfiguration (ThemeComponentFactory's);
 * every create call builds a fresh set of holders.
 */
class PlayerViewModelFactory(
    private val dependencies: ThemeConfigSpec
) : ViewModelProvider.Factory {
    /**
     * Erasure means the cast to T cannot be checked. If a caller asks for a class that
     * ClipViewModel is not, the ClassCastException surfaces where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other ThemeConfigSpec implementation throws ClassCastException here, before anything
        // is built.
        val configuration = dependencies as ThemeConfiguration
        // The configuration's position is passed to ClipViewModel in the slot after appearance.
        val themeToken = configuration.position
        val component = configuration.component
        
        val themeHolder = ThemeResolver(component.context)
        // Each settingsRepositoryProvider.get() result is cast on its own, and a value of another
        // type fails at that cast.
        val themeProvider = ThemeProvider(component.settingsRepositoryProvider.get() as SettingsRepository)
        // braneTraRepository() is called once per holder that needs it, not shared through a
        // local.
        val braneTraHolder = BraneTraHolder(component.braneTraRepository())
        // clipRepositoryHolder and settingsHolder below are two distinct SettingsHolder objects,
        // each passed to ClipViewModel in its own position.
        val clipRepositoryHolder = SettingsHolder(component.settingsRepositoryProvider.get() as SettingsRepository)
        val clipOverlayConfig = component.clipOverlayConfigProvider.get() as ClipOverlayConfig
        val adsAnalyticsManager = component.adContextSourceProvider.get() as AdContextSource
        // Both this value and onboardingConfigurationWorkerMembersInjector take
        // braneTraRepository() typed as ClipApi.
        val clipAdsAnalyticsManager: ClipApi = component.braneTraRepository()
        val overlayHolder = OverlayHolder(component.braneTraRepository())
        val flowHolder = FlowHolder(component.braneTraRepository())
        val onboardingConfigurationWorkerMembersInjector: ClipApi = component.braneTraRepository()
        val settingsHolder = SettingsHolder(component.settingsRepositoryProvider.get() as SettingsRepository)
        val adsProvider = component.accountProvider.get() as StorytellerDelegateProvider
        val tabSetsUpdater = TabSetsUpdater(component.braneTraRepository())
        val overlayWrapper = OverlayWrapper(component.braneTraRepository())
        // A second FlowHolder, separate from flowHolder. Only argument order tells the two apart.
        val flowHolderR = FlowHolder(component.braneTraRepository())
        // AudioRepository gets the component's context and a ClipSharingTextBuilder over the
        // settings repository.
        val adContextSourceHolder = AudioRepository(component.context, ClipSharingTextBuilder(component.settingsRepositoryProvider.get() as SettingsRepository))
        // The subtitle files come through the clips repository of the SDK's default scope (the one
        // Storyteller.getClipsCount counts with), and are parsed on the component's IO dispatcher
        // with its logging.
        val textSyncRunner = TextSyncRunner(
            (component.pageStoreProvider.get().observeQueryFor(DefaultOpenedReason.DEFAULT, Storyteller.globalScopeHandle) as AppGraph2)
                .coreProvider.get() as ClipsRepository,
            SubtitleDeps(component.networkProvider.get() as CoroutineDispatcher, component.loggingService.get() as app.logging3.LoggingService)
        )
        // The writer and the reader each take their own prefsServiceProvider.get() result.
        val settingsPreferenceWriter = preferences.sync.SettingsPreferenceWriter(component.prefsServiceProvider.get() as PreferencesHolder)
        val settingsPreferenceReader = preferences.sync.SettingsPreferenceReader(component.prefsServiceProvider.get() as PreferencesHolder)
        
        // Arguments are positional, so their order must follow ClipViewModel's constructor.
        // Swapping a same-typed pair, such as the two SettingsHolders, FlowHolders or ClipApi
        // values, still compiles. PlaybackTiming and PlaybackTimes are created fresh on every
        // create call. A null options value passes the cast, while a Map of another class throws.
        return ClipViewModel(
            configuration.dataSource,
            configuration.listener,
            configuration.theme,
            configuration.settingsTheme,
            configuration.appearance,
            themeToken,
            configuration.options as HashMap<String, Any?>?,
            themeHolder,
            themeProvider,
            braneTraHolder,
            clipRepositoryHolder,
            clipOverlayConfig,
            adsAnalyticsManager,
            clipAdsAnalyticsManager,
            overlayHolder,
            flowHolder,
            onboardingConfigurationWorkerMembersInjector,
            settingsHolder,
            adsProvider,
            tabSetsUpdater,
            overlayWrapper,
            flowHolderR,
            adContextSourceHolder,
            textSyncRunner,
            settingsPreferenceWriter,
            settingsPreferenceReader,
            component.eventSinkHolderProvider.get() as EventSinkHolder,
            PlaybackTiming(),
            component.storyConstantsProvider.get() as StorytellerClipEventLogger,
            component.storyPlaybackPolicyProvider.get() as AdEventTracker,
            component.sharedEventsProvider.get() as SharedEvents,
            PlaybackTimes(),
            component.muteStateCoordinatorProvider.get() as MuteStateCoordinator,
            component.audioFocusControllerProvider.get() as AudioFocusController
        ) as T
    }
}
