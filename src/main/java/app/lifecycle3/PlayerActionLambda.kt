package app.lifecycle3

import app.action.CardUiModel
import app.ui2.StateEnded
import app.ui2.StateHolder
import com.getstoryteller.media3.exoplayer.ExoPlayer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * mask selects the action, and token and analytics must match the types that branch casts to, or
 * the cast throws.
 */
class PlayerActionLambda(
    val mask: Int,
    val token: Any,
    val analytics: Any
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (mask) {
            0 -> {
                val onPlayerEvent = token as Function1<CardUiModel, Unit>
                val target = analytics as CardUiModel
                onPlayerEvent.invoke(target)
            }
            1 -> {

                val target = token as ExoPlayer
                // The player is started before the holder is set to StateEnded.
                target.g()
                val authController = analytics as StateHolder
                authController.state.value = StateEnded
            }
            else -> {
                val gtwContext = token as String
                val gtwContext_1 = analytics as androidx.work.impl.WorkManagerImpl

                val db: androidx.room.RoomDatabase = gtwContext_1.workDatabase

                // The write is submitted on the same db that is then passed on to Schedulers.schedule.
                db.runInTransaction(h4.z_2(Y4.a_2(db, gtwContext, gtwContext_1, 0), 0))
                androidx.work.impl.Schedulers.schedule(gtwContext_1.configuration, gtwContext_1.workDatabase, gtwContext_1.schedulers)
            }
        }
    }

}
