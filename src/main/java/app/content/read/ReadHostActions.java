/*
 * Host contract for the read screen. It joins screen data, app events, dismissal and feed
 * callbacks, and adds page and content state flows plus close, retry and link-opening actions.
 */
package app.content.read;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.StateFlow;
import infobar.ScreenDataSource;
import app.events.AppEventSource;
import coordinator.Dismissible;
import app.feed5.FeedCallbacks;

public interface ReadHostActions extends ScreenDataSource, AppEventSource, Dismissible, FeedCallbacks {
    @NotNull
    StateFlow getPageState();

    void onClose();

    void onRetry();

    void openLink(@NotNull String str);

    @NotNull
    StateFlow getContentState();
}
