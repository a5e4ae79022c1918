/*
 * Concrete AppCache that adds no behaviour of its own; its constructor hands the configuration
 * source, repository, device info and database holder straight to AppCache.
 */
package app.cache;

import ads.nimbus.cache.ConfigurationSource;

import app.cache2.AppCacheRepository;
import app.db.holder.DatabaseHolder;
import app.device.DeviceInfo2;

public final class DefaultCacheHandler extends AppCache {
    public DefaultCacheHandler(ConfigurationSource configurationSource, AppCacheRepository appCacheRepository, DeviceInfo2 deviceInfo, DatabaseHolder databaseHolder) {
        super(configurationSource, appCacheRepository, deviceInfo, databaseHolder);
    }
}
