package database.dao.modular

import app.sponsored.SponsoredEntity
import e0.k0_2
import s4.b_2

class SponsoredCallback(
	@JvmField val id: Int,
	@JvmField val target: Any,
	@JvmField val argument: Any
) : (Any) -> Any {
	/**
	 * Id 0 binds every entity in the list through the item insert adapter. Any other id sets the
	 * target flag to whether the string is empty.
	 */
	override operator fun invoke(input: Any): Any {
		return when (id) {
			0 -> {
				val _connection = input as b_2
				(target as SponsoredDaoImpl).__insertAdapterOfSponsoredEntity.c(
					_connection,
					argument as List<SponsoredEntity>
				)
				// The result is Unit, so callers get no row ids back.
				Unit
			}
			else -> {
				(target as k0_2<Boolean>).value = (argument as String).length == 0
				Unit
			}
		}
	}
}
