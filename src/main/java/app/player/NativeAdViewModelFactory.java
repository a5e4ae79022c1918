package app.player;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.mute.MuteStateCoordinator;
import app.page.loading.StorytellerDataSource;
import app.pager.StoryViewModel;
import app.stories.pipeline.SettingsRepository;
import java.util.HashMap;
import scope.ScopeContainer;
import storyteller.player.StorytellerPlayerBase;

/**
 * Creates the native ad page's app.player.StoryViewModel (NativeAdPageFragment.pageViewModel) whatever class is requested.
 */
public final class NativeAdViewModelFactory implements ViewModelProvider.Factory {
    public final dagger.internal.Provider muteProvider;
    public final dagger.internal.Provider playerProvider;
    public final dagger.internal.Provider settingsProvider;
    public final StorytellerDataSource sessionStore;
    public final StoryViewModel playerState;
    public final ScopeContainer scope;
    public final String storyId;
    public final String pageId;
    public final HashMap extras;

    public NativeAdViewModelFactory(dagger.internal.Provider muteProvider, dagger.internal.Provider playerProvider,
            dagger.internal.Provider settingsProvider, StorytellerDataSource sessionStore, StoryViewModel playerState,
            ScopeContainer scope, String storyId, String pageId, HashMap extras) {
        this.muteProvider = muteProvider;
        this.playerProvider = playerProvider;
        this.settingsProvider = settingsProvider;
        this.sessionStore = sessionStore;
        this.playerState = playerState;
        this.scope = scope;
        this.storyId = storyId;
        this.pageId = pageId;
        this.extras = extras;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The providers are resolved on each create call, as the other page factories do.
        MuteStateCoordinator muteStorage = (MuteStateCoordinator) this.muteProvider.get();
        StorytellerPlayerBase storytellerPlayer = (StorytellerPlayerBase) this.playerProvider.get();
        SettingsRepository settingsRepository = (SettingsRepository) this.settingsProvider.get();
        return new app.player.StoryViewModel(muteStorage, this.sessionStore, this.playerState, this.scope, this.storyId,
                this.pageId, this.extras, storytellerPlayer, settingsRepository);
    }
}
