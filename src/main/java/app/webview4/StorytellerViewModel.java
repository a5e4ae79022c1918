package app.webview4;

import A2.a_2;

import androidx.lifecycle.J_2;
import androidx.lifecycle.h0_2;

import org.jetbrains.annotations.NotNull;

import qx.c0_2;
import qx.g_2;

import ui.common.BaseViewModel;
import ui.common.StorytellerRepository;

import vx.r_2;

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
        a_2 scope = h0_2.a(this);
        xx.c_2 dispatcher = c0_2.a;
        // The load starts as soon as the view model is built and is tied to viewModelScope, so
        // clearing the view model cancels it.
        g_2.c(scope, r_2.a, null, new LoadFeedCoroutine(this, null), 2);
    }

}
