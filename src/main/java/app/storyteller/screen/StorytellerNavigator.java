/*
 * Navigation contract for the storyteller screen that adds navigation to a destination, with or
 * without a second string, to screen data and dismissal.
 */
package app.storyteller.screen;

import coordinator.Dismissible;
import infobar.ScreenDataSource;
import org.jetbrains.annotations.NotNull;

public interface StorytellerNavigator extends ScreenDataSource, Dismissible {
    void navigateToDestination(@NotNull String p0);

    void navigateWithArgs(@NotNull String p0, @NotNull String p1);
}
