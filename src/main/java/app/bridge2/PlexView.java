package app.bridge2;

import android.os.Bundle;

import direction.ScrollDirection;
import infobar.ScreenDataSource;

import org.jetbrains.annotations.NotNull;

/**
 * Actions the Plex screen forwards to its view model.
 */
public interface PlexView extends ScreenDataSource {

    /**
     * Entry points the Plex UI calls; it also exposes screen data through ScreenDataSource.
     */
    void releaseIdlePlayers();

    void onSettingsClicked();

    void navigateToDestination(@NotNull String destination);

    void onLinkClicked(@NotNull String url, @NotNull String source);

    void onScrolled(@NotNull ScrollDirection direction, float offset);

    void onScreenResumed();

    void onScreenPaused();

    void onArgumentsReceived(@NotNull Bundle arguments);

    void saveState(@NotNull Bundle bundle);

    void onRetryClicked(@NotNull String buttonTitle, @NotNull String message);
}
