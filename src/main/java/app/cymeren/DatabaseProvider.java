/*
 * Gives callers the platform's DatabaseHolder, reading the field at each call so a holder assigned
 * later is the one returned.
 */
package app.cymeren;

import core.HashServicesProvider;
import hashstore.DatabaseHolder;

public final class DatabaseProvider implements HashServicesProvider {
    public final AndroidPlatform platform;

    public DatabaseProvider(AndroidPlatform platform) {
        this.platform = platform;
    }
    @Override
    public DatabaseHolder getDatabaseHolder() {
        return this.platform.database;
    }

}
