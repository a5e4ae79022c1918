/*
 * Holds one HomeRepository as a read-only property.
 */
package app.home.data

import app.home.repository.HomeRepository

internal class HomeRepositoryHolder(
    val homeRepository: HomeRepository,
)
