/*
 * View model that keeps a name and a repository and exposes two LiveData streams, messages and
 * events. Construction launches LoadFeedCoroutine in viewModelScope on the main dispatcher, so an
 * initial LinkData reaches messages without any call from the UI. The coroutine is cancelled with
 * that scope when the view model is cleared.
 */
package app.webview4;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import ui.common.BaseViewModel;
import ui.common.StorytellerRepository;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class StorytellerViewModel extends BaseViewModel {
    @NotNull
    public static final ViewModelCompanion Companion = new ViewModelCompanion();
    public final String name;
    public final StorytellerRepository repository;
    public final MutableLiveData<LinkData> messages = new MutableLiveData<>();
    public final MutableLiveData<DeviceEntry> events = new MutableLiveData<>();

    public StorytellerViewModel(String name, StorytellerRepository storytellerRepository) {
        this.name = name;
        this.repository = storytellerRepository;
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The launch must follow the field assignments, because the coroutine reads name and posts
        // to messages.
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFeedCoroutine(this, null));
    }

}
