package app.webview4;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import androidx.lifecycle.J_2;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import ui.common.BaseViewModel;
import ui.common.StorytellerRepository;

import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * A view model scoped to one named Storyteller feed; messages and events are LiveData that the UI
 * observes.
 */
public final class StorytellerViewModel extends BaseViewModel {
    @NotNull
    public static final ViewModelCompanion Companion = new ViewModelCompanion();
    public final String name;
    public final StorytellerRepository repository;
    public final J_2 messages = new J_2();
    public final J_2 events = new J_2();

    public StorytellerViewModel(String name, StorytellerRepository storytellerRepository) {
        this.name = name;
        this.repository = storytellerRepository;
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The load starts as soon as the view model is built and is tied to viewModelScope, so
        // clearing the view model cancels it.
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFeedCoroutine(this, null));
    }

}
