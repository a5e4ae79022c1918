/*
 * Wraps a single entity write as a connection callback, so it can be run inside the repository's
 * transaction through its insert adapter.
 */
package app.navigation2

import app.navbar.NavigationBarConfigurationEntity as NavigationBarConfiguration
import androidx.sqlite.SQLiteConnection

class NavigationBarInsertAction(
    private val repository: NavigationBarRepository,
    private val entity: NavigationBarConfiguration,
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(p1: SQLiteConnection) {
        repository.insertAdapter.insert(p1, entity)
    }
}
