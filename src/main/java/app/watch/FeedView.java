/*
 * Screen contract joining data-source, event-source and dismissible roles, adding showError,
 * refresh2 and dismiss2.
 */
package app.watch;

import infobar.ScreenDataSource;

import app.events.AppEventSource;

import coordinator.Dismissible;

import org.jetbrains.annotations.NotNull;

public interface FeedView extends ScreenDataSource, AppEventSource, Dismissible {

    void showError(@NotNull String message);

    void refresh2();

    void dismiss2();
}
