/*
 * Builds on ScreenDataSource with eight callbacks. They cover page loads, opening the account,
 * navigation to a destination string, scroll reports, error and retry handling, and saving state
 * into a Bundle.
 */
package app.bridge2;

import android.os.Bundle;

import direction.ScrollDirection;
import infobar.ScreenDataSource;

import org.jetbrains.annotations.NotNull;

/**
 * Actions the Plex screen forwards to its view model.
 */
public interface PlexView extends ScreenDataSource {

    void onPageLoaded();

    void openAccount();

    void navigateToDestination(@NotNull String destination);

    void onScrolled(@NotNull ScrollDirection direction, float offset);

    void onErrorScreen();

    void onErrorRetryClicked();

    void saveState(@NotNull Bundle bundle);

    void onRetryClicked(@NotNull String buttonTitle, @NotNull String message);
}
