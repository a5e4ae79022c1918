/*
 * Holds the injected GAM repository provider for the ad use cases to read.
 */
package app.ads.usecases

import ads2.GamRepositoryProvider
import javax.inject.Inject

class GamRepositoryHolder @Inject constructor(
    val gamRepositoryProvider: GamRepositoryProvider,
)
