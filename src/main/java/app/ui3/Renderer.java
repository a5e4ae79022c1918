package app.ui3;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.markers.StorytellerVideoConfig;

public interface Renderer {
    /**
     * changed carries Compose recomposition flags.
     */
    void render(@NotNull StorytellerVideoConfig config, @Nullable Composer composer, int changed);
}
