package app.navigation2

import app.navbar.NavigationBarConfiguration
import sqlite.SqliteConnection

class NavigationBarInsertAction(
    private val repository: NavigationBarRepository,
    private val entity: NavigationBarConfiguration,
) : Function1<SqliteConnection, Unit> {

    /**
     * Delegates to the repository's adapter, so the insert replaces any existing row with the same
     * entity_id.
     */
    override fun invoke(p1: SqliteConnection) {
        repository.insertAdapter.insert(_connection = p1, entity)
    }
}
