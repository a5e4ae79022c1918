/*
 * Wraps one SyncRepository as a public property, with no behaviour.
 */
package domain.configuration

import data.remote.SyncRepository

class AppConfigurationHolder(val appConfigurationRepository: SyncRepository)
