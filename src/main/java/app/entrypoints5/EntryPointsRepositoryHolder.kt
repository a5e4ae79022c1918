/*
 * Injectable holder that exposes one BundleSource dependency as a public property.
 */
package app.entrypoints5

import data.remote.BundleSource
import javax.inject.Inject

class EntryPointsRepositoryHolder @Inject constructor(
    val entryPointsRepository: BundleSource,
)
