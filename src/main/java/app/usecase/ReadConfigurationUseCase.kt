/*
 * Only wraps an AdsSessionProvider as a public property; declares no methods.
 */
package app.usecase

import data.remote.AdsSessionProvider

class ReadConfigurationUseCase(val readConfigurationRepository: AdsSessionProvider)
