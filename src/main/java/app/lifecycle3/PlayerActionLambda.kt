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
                val gtwContext_1 = analytics as P4.X_2

                val db: h4.C_2 = gtwContext_1.c

                // The write is submitted on the same db that is then passed on to P4.x_2.b.
                db.w(h4.z_2(Y4.a_2(db, gtwContext, gtwContext_1, 0), 0))
                P4.x_2.b(gtwContext_1.b, gtwContext_1.c, gtwContext_1.e)
            }
        }
    }

}
