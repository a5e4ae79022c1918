package app.clip.tabs;

import app.action.ActionManager;
import app.storyteller.ads.AdsHolder;
import app.storyteller.ads.ClipShareLauncher;
import app.ads4.StorytellerAdsManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import audio.focus.AudioFocusController;
import app.storyteller.BraneTraList;
import app.storyteller.FlowHolder;
import app.storyteller.OverlayHolder;
import app.storyteller.OverlayWrapper;
import app.storyteller.ClipLoader;
import app.storyteller.ClipSharingTextBuilder;
import app.storyteller6.ListConfiguration;
import cues.CueTimeline;
import app.storyteller6.AppGraph;
import app.mute.MuteStateCoordinator;
import activity.StoryConstants;
import activity.StoryPlaybackPolicy;
import app.prefs.SettingsRepositoryHolder;
import app.settings2.SettingsHolder;
import app.stories.pipeline.SettingsRepository;
import theme2.ThemeResolver;
import app.settings3.ThemeProvider;
import app.clips.tv.WebViewPool;

/**
 * Builds ClipTabsViewModel from the list configuration's component. This requires the
 * configuration to be a ListConfigurationImpl.
 */
public final class ClipTabsViewModelFactory implements ViewModelProvider.Factory {
   public final ListConfiguration listConfiguration;

   public ClipTabsViewModelFactory(ListConfiguration listConfiguration) {
      this.listConfiguration = listConfiguration;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // Any other ListConfiguration implementation throws ClassCastException here.
      ListConfiguration configuration = this.listConfiguration;
      AppGraph component = configuration.component;
      // The argument order must match the ClipTabsViewModel constructor exactly. Several arguments
      // share a type, such as the wrappers built around braneTraRepository and
      // settingsRepositoryProvider, so a swap might compile but wire the wrong dependency. Each
      // wrapper gets its own new instance. braneTraRepository() is called seven times and the
      // settings provider is queried four times. Whether those calls return one shared object
      // depends on the component, so this code should not rely on them being shared.
      return new ClipTabsViewModel(
              configuration.storytellerId,
              configuration.clipSource,
              configuration.colors,
              configuration.autoplay,
              configuration.theme,
              configuration.options,
              new ThemeResolver(component.context),
              (StorytellerAdsManager)component.adsRepositoryProvider.get(),
              new BraneTraList(component.braneTraRepository()),
              new CueTimeline(component.braneTraRepository()),
              new ClipLoader(component.braneTraRepository()),
              new OverlayHolder(component.braneTraRepository()),
              AppGraph.createActionManager(component),
              new ClipShareLauncher(
                      component.context,
                      new ClipSharingTextBuilder((SettingsRepository)component.settingsRepositoryProvider.get())
              ),
              (WebViewPool)component.webViewPoolProvider.get(),
              (StoryConstants)component.storyConstantsProvider.get(),
              (StoryPlaybackPolicy)component.storyPlaybackPolicyProvider.get(),
              new FlowHolder(component.braneTraRepository()),
              new OverlayWrapper(component.braneTraRepository()),
              component.braneTraRepository(),
              new ThemeProvider((SettingsRepository)component.settingsRepositoryProvider.get()),
              (MuteStateCoordinator)component.muteStateCoordinatorProvider.get(),
              (AdsHolder)component.adsHolderProvider.get(),
              new SettingsHolder((SettingsRepository)component.settingsRepositoryProvider.get()),
              (AudioFocusController)component.audioFocusControllerProvider.get(),
              new SettingsRepositoryHolder((SettingsRepository)component.settingsRepositoryProvider.get())
      );
   }
}
