/*
 * Keeps one RemoteCollectionApi in a final field for passing as one object.
 */
package storyteller.cache;

import app.clips.api.RemoteCollectionApi;

public final class StorageHolder {
    public final RemoteCollectionApi storage;

    public StorageHolder(RemoteCollectionApi remoteCollectionApi) {
        this.storage = remoteCollectionApi;
    }
}
