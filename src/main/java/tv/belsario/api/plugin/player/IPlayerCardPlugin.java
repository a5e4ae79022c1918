package tv.belsario.api.plugin.player;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.channels.BroadcastChannel;

/*
Interface which defines a player card plugin to be registered via {@link IPlayerCardPluginManager}
 */
public interface IPlayerCardPlugin {

    /**
     * The id a plugin registers under; the manager reserves "core_player" for the built-in player
     * card.
     */
    @NotNull
    String getPluginId();

    boolean canShow();

    @NotNull
    BroadcastChannel<PlayerCardPluginEvent> getEventsObservable();

    /*
    Get the view for the specific view type, return null if plugin does not support the view
     */
    @Nullable
    View getView(@NotNull PlayerCardPluginViewType viewType);

    /**
     * Paired with onActivityDetached; a plugin can hold the context only between the two calls.
     */
    void onActivityAttached(@NotNull Context context);

    void onActivityDetached();

}
