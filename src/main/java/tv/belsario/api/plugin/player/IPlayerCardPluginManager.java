/*
 * Declares how player card plugins are registered and how their layout is configured from a list
 * of rules. It also exposes video status in two forms: as a broadcast channel and as a current
 * snapshot that may be null.
 */
package tv.belsario.api.plugin.player;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.channels.BroadcastChannel;

import tv.belsario.api.session.VideoStatus;

/*
Interface which manages registration and layout configuration of player card plugins
 */
public interface IPlayerCardPluginManager {

    @NotNull
    Companion companion = Companion.INSTANCE;
    final class Companion {
        @NotNull
        public static final String CORE_PLAYER_PLUGIN_ID = "core_player";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    void register(@NotNull IPlayerCardPlugin plugin);

    void configure(@NotNull List<LayoutRule> layoutRules);

    @NotNull
    BroadcastChannel<VideoStatus> getVideoStatusObservable();

    @Nullable
    VideoStatus getCurrentVideoStatus();

    /**
     * Interface fields are implicitly public static final, so this field and the companion
     * constant name the same string.
     */
    @NotNull
    String CORE_PLAYER_PLUGIN_ID = Companion.CORE_PLAYER_PLUGIN_ID;

}
