/*
 * Factory that builds a StorytellerPlayerViewModel from arguments fixed at construction plus five
 * dependencies fetched from the component holder's providers. The requested class is ignored, so
 * every create call returns that view model type.
 */
package app.player;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.pager.StoryViewModel;
import app.mute.MuteStateCoordinator;
import ui.common.ClipPrefetchRepository;
import app.page.loading.StorytellerDataSource;
import app.logging3.LoggingService;
import storyteller.player.StorytellerPlayerBase;
import scope.ScopeContainer;
import app.stories.pipeline.SettingsRepository;

import java.util.HashMap;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   public final ComponentHolder componentHolder;
   public final StorytellerDataSource pageRepository;
   public final StoryViewModel stateStore;
   public final String adUnitId;
   public final String placementId;
   public final ScopeContainer progressTracker;
   /**
    * Passed through unchanged to the view model.
    */
   public final HashMap extras;

   public ViewModelFactory(ComponentHolder componentHolder, StorytellerDataSource pageRepository, StoryViewModel stateStore, String adUnitId, String placementId, ScopeContainer progressTracker, HashMap extras) {
      this.componentHolder = componentHolder;
      this.pageRepository = pageRepository;
      this.stateStore = stateStore;
      this.adUnitId = adUnitId;
      this.placementId = placementId;
      this.progressTracker = progressTracker;
      this.extras = extras;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // The holder must be a StateHolderAdapter; anything else throws a ClassCastException.
      PlayerDependencies2 dependencies = ((StateHolderAdapter)this.componentHolder).viewModel;
      // Each provider is queried on every create call; the casts, not the provider field names,
      // define what each dependency is.
      ClipPrefetchRepository clipPrefetchRepository = (ClipPrefetchRepository)dependencies.playerRepository.get();
      StorytellerPlayerBase videoPlayer = (StorytellerPlayerBase)dependencies.adRepository.get();
      LoggingService loggingService = (LoggingService)dependencies.analytics.get();
      SettingsRepository settingsRepository = (SettingsRepository)dependencies.logger.get();
      MuteStateCoordinator muteStateCoordinator = (MuteStateCoordinator)dependencies.config.get();
      // Argument order must match the view model constructor: constructor values first, then the
      // five fetched dependencies.
      return new StorytellerPlayerViewModel(this.pageRepository, this.stateStore, this.adUnitId, this.placementId, this.progressTracker, this.extras, clipPrefetchRepository, videoPlayer, loggingService, settingsRepository, muteStateCoordinator);
   }
}
