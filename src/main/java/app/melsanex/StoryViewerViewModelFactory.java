/*
 * ViewModel factory that assembles a StoryViewerViewModel from provider bindings: a
 * StoryRepositoryImpl built over the session provider's BottomSheetRepository, an ActivityLogger
 * from the cache provider, and the options map. The requested modelClass is ignored, so every
 * create call returns a new StoryViewerViewModel.
 */
package app.melsanex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.storyteller6.ProviderBindings;

import java.util.HashMap;

import creators.StoryRepositoryImpl;

import activity.ActivityLogger;

import app.bottomsheet.BottomSheetRepository;


public final class StoryViewerViewModelFactory implements ViewModelProvider.Factory {

    public final ProviderBindings componentProvider;

    public StoryViewerViewModelFactory(ProviderBindings componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        ProviderBindings b = (ProviderBindings) componentProvider;
        // Each create call fetches from the providers again, so whether these objects are shared
        // depends on how those providers are scoped.
        BottomSheetRepository sessionRepository = (BottomSheetRepository) b.sessionProvider.get();
        StoryRepositoryImpl storyRepositoryImpl = new StoryRepositoryImpl(sessionRepository);
        ActivityLogger storyAdsListener = (ActivityLogger) b.cacheProvider.get();
        HashMap storyGroupId = b.options;
        return new StoryViewerViewModel(storyGroupId, storyRepositoryImpl, storyAdsListener);
    }
}
