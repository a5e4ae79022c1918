package app.adslot;

import ads.config3.AdRequestInfo;

import ad.listeners.AdCallbacks;

import app.ui.compose.Interaction;
import app.ui.compose.ObstructionStore;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One ad placement with a Compose surface and a lifecycle that mirrors the host screen.
 */
public interface AdSlot {
    /**
     * Composable entry point; composer and changed are the usual Compose-generated parameters.
     */
    void Content(@NotNull AdRequestInfo requestInfo, @NotNull ComposableLambda content, @NotNull AdCallbacks callbacks,
            @NotNull ObstructionStore obstructionStore, @NotNull Interaction interaction, @Nullable String label,
            @NotNull Modifier modifier, @Nullable Composer composer, int changed);

    void destroy();

    void initialize();

    void pause();

    void resume();

    /**
     * Tells the slot which requests are currently on screen.
     */
    void setActiveSlots(@NotNull Set<? extends AdRequestInfo> slots);

    void update(@NotNull AdRequestInfo requestInfo, @NotNull AdCallbacks callbacks, @Nullable String label);
}
