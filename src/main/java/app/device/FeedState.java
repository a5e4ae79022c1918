/*
 * Read-only feed snapshot: a raw item list plus paging, connection, load and refresh flags.
 */
package app.device;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface FeedState {
    @NotNull
    ArrayList getItems();

    boolean hasMore();

    boolean isConnected();

    boolean isLoaded();

    boolean isRefreshing();
}
