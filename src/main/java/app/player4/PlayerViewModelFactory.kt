package app.player4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ClipComponent
import app.storyteller6.ThemeConfiguration
import app.settings3.ThemeProvider
import app.clip.components.ClipRepositoryHolder
import app.stories.pipeline.SettingsRepository
import app.storyteller.ClipCacheAccess
import app.storyteller.OnboardingConfigurationWorkerMembersInjector
import app.storyteller.OverlayHolder
import app.storyteller.OverlayWrapper
import app.storyteller.FlowHolder
import app.storyteller.FlowHolderR
import app.storyteller.ClipSharingTextBuilder
import app.storyteller.TabSetsUpdater
import app.settings4.SettingsHolder
import app.player2.ClipOverlayConfig
import app.storyteller.ads.AdsProvider
import app.story.state.BraneTraSource
import app.clips.api.RemoteCollectionApi
import ads2.AdContextSource
import app.flow.shared.SharedEvents
import app.mute.MuteStateCoordinator
import app.clips.factory.SubtitleDeps
import preferences.sync.TextSyncRunner
import audio.focus.AudioFocusController
import activity.StoryConstants
import activity.StoryPlaybackPolicy
import activity.EventSinkHolder
import activity.PlaybackTiming
import providers.PreferencesHolder
import storyteller.cache.ContextHolder
import storyteller.cache.StorageHolder
import theme2.ThemeHolder
import ads2.AdContextSource as AdContextSourceHolder

/**
 * Builds the ClipViewModel for one clip from the ClipComponent dependencies; every create call
 * builds a fresh set of holders.
 */
class PlayerViewModelFactory(
    private val dependencies: ClipComponent
) : ViewModelProvider.Factory {
    /**
     * The same ClipViewModel comes back whatever modelClass is asked for, so a request for another
     * type fails with ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The dependencies must really be a ThemeConfiguration, or this cast throws before
        // anything is built.
        val configuration = dependencies as ThemeConfiguration
        // The configuration position becomes the view model's index, which the analytics events
        // report as the clip index.
        val themeToken = configuration.position
        val component = configuration.component
        
        val themeHolder = ThemeHolder(component.context)
        // Each settingsRepositoryProvider.get() below is a separate call, and every holder takes
        // its own result.
        val themeProvider = ThemeProvider(component.settingsRepositoryProvider.get() as SettingsRepository)
        // braneTraRepository() is called once per holder that needs it, not shared through a
        // local.
        val braneTraHolder = app.clip.components.BraneTraHolder(component.braneTraRepository())
        val clipRepositoryHolder = ClipRepositoryHolder(component.settingsRepositoryProvider.get() as SettingsRepository)
        val clipOverlayConfig = component.clipOverlayConfigProvider.get() as ClipOverlayConfig
        val adsAnalyticsManager = component.adContextSourceProvider.get() as AdContextSource
        val clipAdsAnalyticsManager = ClipCacheAccess(component.braneTraRepository())
        val overlayHolder = OverlayHolder(component.braneTraRepository())
        val flowHolder = FlowHolder(component.braneTraRepository())
        val onboardingConfigurationWorkerMembersInjector = OnboardingConfigurationWorkerMembersInjector(component.braneTraRepository())
        val settingsHolder = SettingsHolder(component.settingsRepositoryProvider.get() as SettingsRepository)
        val adsProvider = component.adsProvider.get() as AdsProvider
        val tabSetsUpdater = TabSetsUpdater(component.braneTraRepository())
        val overlayWrapper = OverlayWrapper(component.braneTraRepository())
        val flowHolderR = FlowHolderR(component.braneTraRepository())
        val adContextSourceHolder = AdContextSourceHolder(component.context, ClipSharingTextBuilder(component.settingsRepositoryProvider.get() as SettingsRepository))
        // The remote collection API is created from the component's Retrofit, and the runner's
        // coroutine scope and logging come from the component too.
        val textSyncRunner = TextSyncRunner(
            braneTraSource = BraneTraSource(
                ContextHolder(component.context),
                storage = StorageHolder(
                    (component.retrofit.get() as retrofit2.Retrofit).create(RemoteCollectionApi::class.java)
                )
            ),
            dependencies = SubtitleDeps(component.applicationScope.get() as app.coroutines.ApplicationScope, component.loggingService.get() as app.logging3.LoggingService)
        )
        // The writer and the reader each take their own preferencesProvider.get() result.
        val settingsPreferenceWriter = preferences.sync.SettingsPreferenceWriter(component.preferencesProvider.get() as PreferencesHolder)
        val settingsPreferenceReader = preferences.sync.SettingsPreferenceReader(component.preferencesProvider.get() as PreferencesHolder)
        
        // PlaybackTiming and PlaybackTimes are constructed here on every create, not taken from
        // the component.
        return ClipViewModel(
            clip = configuration.clipData,
            clipKey = configuration.clipKey,
            theme = configuration.theme,
            settingsTheme = configuration.settingsTheme,
            category = configuration.category,
            index = themeToken,
            extras = configuration.options,
            themeHolder = themeHolder,
            themeProvider = themeProvider,
            braneTraHolder = braneTraHolder,
            clipRepositoryHolder = clipRepositoryHolder,
            clipOverlayConfig = clipOverlayConfig,
            adsAnalyticsManager = adsAnalyticsManager,
            clipAdsAnalyticsManager = clipAdsAnalyticsManager,
            overlayHolder = overlayHolder,
            flowHolder = flowHolder,
            onboardingConfigurationWorkerMembersInjector = onboardingConfigurationWorkerMembersInjector,
            settingsHolder = settingsHolder,
            adsProvider = adsProvider,
            tabSetsUpdater = tabSetsUpdater,
            overlayWrapper = overlayWrapper,
            flowHolderR = flowHolderR,
            adContextSourceHolder = adContextSourceHolder,
            textSyncRunner = textSyncRunner,
            settingsPreferenceWriter = settingsPreferenceWriter,
            settingsPreferenceReader = settingsPreferenceReader,
            clipEventsProvider = component.eventSinkProvider.get() as EventSinkHolder,
            timingProvider = PlaybackTiming(),
            storyConstantsProvider = component.storyConstantsProvider.get() as StoryConstants,
            playbackPolicyProvider = component.playbackPolicyProvider.get() as StoryPlaybackPolicy,
            sharedEventsProvider = component.sharedEventsProvider.get() as SharedEvents,
            playbackTimesProvider = PlaybackTimes(),
            muteStateProvider = component.muteStateProvider.get() as MuteStateCoordinator,
            audioFocusProvider = component.audioFocusProvider.get() as AudioFocusController
        ) as T
    }
}
