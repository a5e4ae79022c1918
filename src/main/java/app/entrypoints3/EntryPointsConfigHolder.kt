/*
 * Holds the entry point DAO so that other code can reach it through this one field.
 */
package app.entrypoints3

import app.entrypoint.dao.EntryPointDao

class EntryPointsConfigHolder(
    val entryPointsConfigurationDao: EntryPointDao,
)
