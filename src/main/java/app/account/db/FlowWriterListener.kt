/*
 * Dispatches on kind. Kind 0 inserts the AccountSectionEntity held in argument through the dao's
 * section insert adapter. Any other kind sets the MutableState<Boolean> in argument to true and
 * then forwards the StorytellerError to the callback in receiver, so the flag is already set when
 * that callback runs.
 */
package app.account.db

import account.model2.AccountSectionEntity
import app.storyteller5.StorytellerError
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection

class FlowWriterListener(
    val kind: Int,
    val receiver: Any,
    val argument: Any,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val writableConnection = value as SQLiteConnection
                (receiver as AccountDao_Impl).__insertAdapterOfAccountSectionEntity.insert(writableConnection, argument as AccountSectionEntity)
            }

            else -> {
                val storytellerError = value as StorytellerError
                @Suppress("UNCHECKED_CAST")
                (argument as MutableState<Boolean>).value = true
                @Suppress("UNCHECKED_CAST")
                (receiver as Function1<StorytellerError, Unit>).invoke(storytellerError)
            }
        }
    }
}
