package app.account.db

import Ix.T0_2
import app.plex.config.NorvoDor
import s4.b_2

/**
 * Bundles several callbacks; [kind] selects which one runs.
 */
internal class DaoStatements(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Kind 0 clears every row of `account_my_data` and returns Unit.
            0 -> {
                val _connection = input as b_2
                val _stmt = _connection.D1("DELETE FROM account_my_data")
                try {
                    // Stepping the statement once runs the DELETE; no result is read.
                    _stmt.A1()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            // Kind 1 reads the configuration row and requires it to exist.
            1 -> {
                val _connection = input as b_2
                val _stmt = _connection.D1("SELECT * from plex_configuration")
                try {
                    val idIndex = p4.n_2.d(_stmt, "id")
                    val pageUrlIndex = p4.n_2.d(_stmt, "page_url")
                    // Unlike the account data read, an empty table here is an error, because a
                    // non-null config is returned.
                    if (!_stmt.A1()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.lanvora.lib.database.entities.plex.PlexConfigurationEntity>.")
                    }
                    val id = _stmt.getLong(idIndex).toInt()
                    val pageUrl = _stmt.c1(pageUrlIndex)
                    return NorvoDor(id, pageUrl)
                } finally {
                    _stmt.close()
                }
            }
            // Kind 2 adds "type" and "value" elements to a descriptor builder.
            2 -> {
                val builder = input as Gx.a_2
                Gx.a_2.a(builder, "type", T0_2.b, 12)
                Gx.a_2.a(builder, "value", Sx.l_2.c, 12)
                return Unit
            }
            3 -> {
                val model = input as com.moloco.sdk.internal.ortb.model.v_2?
                return if (model != null) {
                    com.moloco.sdk.internal.l_2.d(model)
                } else {
                    com.moloco.sdk.internal.l_2.d(
                        com.moloco.sdk.internal.l_2.a.value as com.moloco.sdk.internal.ortb.model.v_2,
                    )
                }
            }
            else -> {
                val receiver = input as X0.D_2
                X0.z_2.d(receiver, "timer_container")
                X0.z_2.h(receiver, "timer_container")
                return Unit
            }
        }
    }
}
