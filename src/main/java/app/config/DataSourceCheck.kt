/*
 * Returns true from fetch only when the cached apps configuration loads as null.
 */
package app.config

import app.state.holder.CacheAppsConfigurationDataSource
import cache.network.Fetchable

class DataSourceCheck(private val dataSource: CacheAppsConfigurationDataSource) : Fetchable {

    override suspend fun fetch(): Boolean {
        return dataSource.loadAppsConfiguration() == null
    }
}
