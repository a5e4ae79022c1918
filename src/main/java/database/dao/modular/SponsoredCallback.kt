/*
 * Acts as a Room connection block chosen by id. Id 0 inserts a list of sponsored items through a
 * SponsoredDaoImpl adapter on the given connection. Any other id sets a Boolean state to whether
 * the string argument is empty.
 */
package database.dao.modular

import app.sponsored.SponsoredEntity
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection

class SponsoredCallback(
	@JvmField val id: Int,
	@JvmField val target: Any,
	@JvmField val argument: Any
) : (Any) -> Any {
	override operator fun invoke(input: Any): Any {
		return when (id) {
			0 -> {
				val _connection = input as SQLiteConnection
				(target as SponsoredDaoImpl).__insertAdapterOfSponsoredEntity.insert(
					_connection,
					argument as List<SponsoredEntity>
				)
				Unit
			}
			else -> {
				(target as MutableState<Boolean>).value = (argument as String).length == 0
				Unit
			}
		}
	}
}
