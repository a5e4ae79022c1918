/*
 * Acts as a function whose behaviour depends on kind. Kind 0 inserts a NorvoDor through a
 * NorvoDorDao's insertAdapter on the given connection. Any other kind casts receiver to i_2 and
 * argument to h_2 and passes them on.
 */
package app.norvodor

import app.plex.config.NorvoDor
import androidx.sqlite.SQLiteConnection
import com.moloco.sdk.internal.publisher.h_2
import com.moloco.sdk.internal.publisher.i_2
import com.moloco.sdk.publisher.createAdInfo

/**
 * LAMBDA
 */
class ConfigWriteAction(private val kind: Int, private val receiver: Any, private val argument: Any) :
    Function1<Any, Unit> {
    override operator fun invoke(it: Any) {
        when (kind) {
            // The receiver and argument must match the chosen kind. A wrong pairing throws
            // ClassCastException.
            0 -> (receiver as NorvoDorDao).insertAdapter.insert(it as SQLiteConnection, argument as NorvoDor)
            else -> (receiver as i_2)
                .onRewardedVideoCompleted(createAdInfo((argument as h_2).j))
        }
    }
}
