/*
 * Exposes two KeyFlow streams, popularFlow and recentFlow, both declared non-null.
 */
package data.remote;

import app.datastore.KeyFlow;

import org.jetbrains.annotations.NotNull;

public interface ContentFlowSource {
    @NotNull
    KeyFlow popularFlow();

    @NotNull
    KeyFlow recentFlow();
}
