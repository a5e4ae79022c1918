/*
 * Picks one of five unrelated callbacks by kind and casts the untyped input to the type that
 * branch needs. The five are: clearing the account data table, reading one plex configuration row,
 * filling a serial descriptor builder, mapping a model value, and setting compose semantics. Kinds
 * 0 to 3 select their own branch, and every other value runs the semantics branch. If the input
 * does not match the kind, the cast throws ClassCastException.
 */
package app.account.db

import app.plex.config.NorvoDor
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Bundles several callbacks; [kind] selects which one runs.
 */
internal class DaoStatements(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = input as SQLiteConnection
                // Closing the statement in finally releases it even when step throws, and the
                // branch then returns Unit.
                val _stmt = _connection.prepare("DELETE FROM account_my_data")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            1 -> {
                val _connection = input as SQLiteConnection
                val _stmt = _connection.prepare("SELECT * from plex_configuration")
                try {
                    val idIndex = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
                    val pageUrlIndex = androidx.room.util.getColumnIndexOrThrow(_stmt, "page_url")
                    // Column indexes are looked up before stepping. An empty table throws
                    // IllegalStateException here instead of returning null, and only the first row
                    // is read.
                    if (!_stmt.step()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.lanvora.lib.database.entities.plex.PlexConfigurationEntity>.")
                    }
                    // The id is read as a long and narrowed with toInt, so values outside Int
                    // range are truncated.
                    val id = _stmt.getLong(idIndex).toInt()
                    val pageUrl = _stmt.getText(pageUrlIndex)
                    return NorvoDor(id, pageUrl)
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                val builder = input as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                // Elements are indexed in call order: "type" as a String is index 0 and "value" is
                // index 1.
                builder.element("type", kotlinx.serialization.descriptors.serialDescriptor<String>())
                builder.element("value", Sx.l_2.c)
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
                // Both the content description and the test tag get the same string, so the node
                // can be found by either one.
                val receiver = input as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                receiver.contentDescription = "timer_container"
                receiver.testTag = "timer_container"
                return Unit
            }
        }
    }
}
