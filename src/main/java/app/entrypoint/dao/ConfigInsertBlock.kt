package app.entrypoint.dao

import androidx.sqlite.SQLiteConnection
import androidx.collection.ArrayMap
import app.verticalvideo3.VerticalVideoEntity
import database.dao.modular.ModularPelvaVelDaoImpl
import entrypoint.EntryPointsConfigurationEntity

// Kind 0 inserts the configuration with the given connection; any other kind
// receives a relation map and uses the stored connection.
internal class ConfigInsertBlock(
    private val `$kind`: Int,
    private val `this$0`: Any,
    private val `$config`: Any
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (`$kind`) {
            // The argument is the connection here; in the other branch the stored third value is
            // the connection.
            0 -> {
                (`this$0` as EntryPointDaoImpl).configInsertAdapter.insert(value as SQLiteConnection, `$config` as EntryPointsConfigurationEntity)
                return Unit
            }
            else -> {
                (`this$0` as ModularPelvaVelDaoImpl).fetchVerticalVideos(`$config` as SQLiteConnection, value as ArrayMap<String, VerticalVideoEntity?>)
                return Unit
            }
        }
    }
}
