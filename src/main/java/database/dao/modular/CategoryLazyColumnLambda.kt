/*
 * Holds two unrelated callables. One is a relation loader that casts its argument to an ArrayMap
 * and hands it, with the connection fixed at construction, to ModularDaoImpl.loadSmarticles. The
 * other is a LazyListScope builder that emits one header item showing countryCode, then one badge
 * item for each entry of accounts.
 */
package database.dao.modular

import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.sqlite.SQLiteConnection
import app.badges.BadgeListItemContent
import app.badges.CardBadge
import app.badges.YourBadgesListHeaderItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Relation loader that fills the given map through [ModularDaoImpl.loadSmarticles].
 */
class ModularSmarticlesLoader(
    private val adsDaoImpl: ModularDaoImpl,
    private val connection: SQLiteConnection
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The cast is unchecked against the star projection, so only a non-ArrayMap argument fails
        // here, with ClassCastException.
        val map = p1 as ArrayMap<*, *>
        adsDaoImpl.loadSmarticles(connection, map)
    }
}

/**
 * Emits a header item followed by one item per badge.
 */
class YourBadgesLazyColumnContent(
    private val accounts: ImmutableList<CardBadge>,
    private val countryCode: String
) : (LazyListScope) -> Unit {
    override fun invoke(receiver: LazyListScope) {
        // Emitting the header before the items keeps it at the top of the list, even when accounts
        // is empty.
        receiver.item {
            YourBadgesListHeaderItem(
                text = countryCode
            )
        }
        receiver.items(accounts) { badge ->
            BadgeListItemContent(badge = badge)
        }
    }
}
