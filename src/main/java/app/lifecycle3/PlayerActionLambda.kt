/*
 * Runs one of three actions picked by mask, reading token and analytics as different types in each
 * branch: a card callback, resuming a player and marking its holder ended, or cancelling named
 * work.
 */
package app.lifecycle3

import app.action.CardUiModel
import app.ui2.StateEnded
import app.ui2.StateHolder
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PlayerActionLambda(
    val mask: Int,
    val token: Any,
    val analytics: Any
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // A mask that does not match the stored types fails at the casts with ClassCastException;
        // any value other than 0 or 1 takes the work branch.
        when (mask) {
            0 -> {
                val onPlayerEvent = token as Function1<CardUiModel, Unit>
                val target = analytics as CardUiModel
                onPlayerEvent.invoke(target)
            }
            1 -> {

                val target = token as ExoPlayer
                target.play()
                val authController = analytics as StateHolder
                // The state is set after play() is called, so observers see StateEnded once the
                // player has already been told to play.
                authController.state.value = StateEnded.INSTANCE
            }
            else -> {
                val gtwContext = token as String
                val gtwContext_1 = analytics as androidx.work.impl.WorkManagerImpl

                val db: androidx.room.RoomDatabase = gtwContext_1.workDatabase

                // Cancels the unfinished work of this name in one transaction on db, then reschedules.
                androidx.work.impl.utils.forNameInline(gtwContext, gtwContext_1)
            }
        }
    }

}
