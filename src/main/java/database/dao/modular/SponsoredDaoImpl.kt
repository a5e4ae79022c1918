package database.dao.modular

import app.analytics.video.ConnectionCallback
import app.database.schema.AdProvidersConverter
import app.sponsored.SponsoredEntity
import app.sponsored.SponsoredGroupEntity
import app.sponsored.SponsoredLayoutItemType
import app.sponsored.SponsoredLayoutType
import app.sponsored.SponsoredSource
import h4.C_2
import h4.l_2
import p4.b_2
import s4.d_2

class SponsoredDaoImpl(
	@JvmField val __db: C_2
) : SponsoredDao {
	@JvmField val __converters = AdProvidersConverter()

	@JvmField val __insertAdapterOfSponsoredEntity: l_2<SponsoredEntity>

	@JvmField val __insertAdapterOfSponsoredGroupEntity: l_2<SponsoredGroupEntity>

	override suspend fun insertItem(sponsoredItem: SponsoredEntity) {
		// A single item is wrapped in a one-element list so that it takes the same callback path
		// as insertItems.
		b_2.e(SponsoredCallback(0, this, listOf(sponsoredItem)), __db, false, true)
	}

	override suspend fun insertGroup(sponsoredGroup: SponsoredGroupEntity) {
		b_2.e(ConnectionCallback(1, this, sponsoredGroup), __db, false, true)
	}

	override suspend fun insertItems(items: List<SponsoredEntity>) {
		b_2.e(SponsoredCallback(0, this, items), __db, false, true)
	}
	init {
		__insertAdapterOfSponsoredEntity = object : l_2<SponsoredEntity>() {
			override fun a(
				statement: d_2,
				value: SponsoredEntity
			) {
				// Bind indices are 1-based and must match the column order in b(): id, parent_id,
				// placement, source, layout_item_type, ad_unit_id.
				statement.A(1, value.id)
				statement.A(2, value.parentId)
				statement.A(3, value.adPlacement)
				// Enums are stored by name, so renaming a constant breaks reads of rows already
				// written.
				statement.A(4, __SponsoredSource_enumToString(value.source))
				statement.A(5, __SponsoredLayoutItemType_enumToString(value.layoutItemType))
				statement.A(6, value.adUnitId)
			}

			// REPLACE overwrites an item that has the same key.
			override fun b(): String =
					"INSERT OR REPLACE INTO `sponsored_items` (`id`,`parent_id`,`lanvora_ad_placement`,`source`,`layout_item_type`,`ad_unit_id`) VALUES (?,?,?,?,?,?)"
		}
		__insertAdapterOfSponsoredGroupEntity = object : l_2<SponsoredGroupEntity>() {
			override fun a(
				statement: d_2,
				value: SponsoredGroupEntity
			) {
				statement.A(1, value.id)
				statement.A(2, __SponsoredLayoutType_enumToString(value.layoutType))
				statement.A(3, value.title)
				// The colour list is flattened into a single string column by the converter.
				statement.A(4, __converters.fromAdProviderKeyList(value.gradientColours))
				val _tmpAdPlacement: String? = value.adPlacement
				// adPlacement is the only nullable column here, so it is bound as SQL NULL instead
				// of a string.
				if (_tmpAdPlacement == null) {
					statement.h(5)
				} else {
					statement.A(5, _tmpAdPlacement)
				}
			}

			// IGNORE keeps the existing group row, so changed group fields are not written for an
			// id that is already stored.
			override fun b(): String =
					"INSERT OR IGNORE INTO `sponsored_groups` (`id`,`layout_type`,`title`,`gradient_colours`,`lanvora_ad_placement`) VALUES (?,?,?,?,?)"
		}
	}

	/**
	 * The when covers every constant with no else branch, so adding a constant fails to compile
	 * until it is mapped here.
	 */
	private fun __SponsoredSource_enumToString(_value: SponsoredSource): String = when (_value) {
		SponsoredSource.UNSPECIFIED -> "UNSPECIFIED"
		SponsoredSource.TABOOLA_SDK -> "TABOOLA_SDK"
	}

	private fun __SponsoredLayoutItemType_enumToString(_value: SponsoredLayoutItemType): String
			= when (_value) {
		SponsoredLayoutItemType.UNSPECIFIED -> "UNSPECIFIED"
		SponsoredLayoutItemType.MPU -> "MPU"
		SponsoredLayoutItemType.THUMBNAIL -> "THUMBNAIL"
	}

	private fun __SponsoredLayoutType_enumToString(_value: SponsoredLayoutType): String = when (_value) {
		SponsoredLayoutType.LIST -> "LIST"
		SponsoredLayoutType.CAROUSEL -> "CAROUSEL"
		SponsoredLayoutType.GRID -> "GRID"
	}
}
