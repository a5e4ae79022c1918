/*
 * Maps a user choice to an activity action; each of the three known choices closes the activity,
 * and any other choice is ignored.
 */
package app.zalmebex.listeners

import android.widget.Toast
import app.context.EventSource
import app.evtaria.Choice
import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity

class ZalmeBexEventHandler(private val activity: ZalmeBexActivity) : (Choice) -> Unit {

    override fun invoke(choice: Choice) {
        when {
            choice == Choice.SingletonOptionB.INSTANCE -> activity.finish()
            choice == Choice.SingletonOptionC.INSTANCE -> {
                // Shows a short toast from a string resource id before closing.
                Toast.makeText(
                    activity,
                    2132017821,
                    Toast.LENGTH_SHORT
                ).show()
                activity.finish()
            }
            choice == Choice.SingletonOptionA.INSTANCE -> {
                // Stops notification events through the helper before finishing.
                activity.helper.unregisterListener(EventSource.NOTIFICATION)
                activity.finish()
            }
        }
    }
}
