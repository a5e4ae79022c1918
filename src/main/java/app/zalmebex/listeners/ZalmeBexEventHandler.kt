package app.zalmebex.listeners

import android.widget.Toast
import app.context.EventSource
import app.evtaria.Choice
import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity

class ZalmeBexEventHandler(private val activity: ZalmeBexActivity) : (Choice) -> Unit {

    /**
     * A choice matching no branch is ignored and the activity stays open.
     */
    override fun invoke(choice: Choice) {
        when {
            choice == Choice.Close -> activity.finish()
            // The toast is shown before finish so it uses the activity as context while it is
            // still alive.
            choice == Choice.CloseWithMessage -> {
                Toast.makeText(
                    activity,
                    2132017821,
                    Toast.LENGTH_SHORT
                ).show()
                activity.finish()
            }
            choice == Choice.Navigate -> {
                // Navigation reports NOTIFICATION as the event source, whatever opened the screen.
                activity.navigator.navigate(EventSource.NOTIFICATION)
                activity.onCompleted()
            }
        }
    }
}
