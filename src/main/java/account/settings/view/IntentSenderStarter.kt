package account.settings.view

import android.content.IntentSender
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import inappupdate.IntentSenderListener

internal class IntentSenderStarter(
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) : IntentSenderListener {

    /**
     * Wraps the sender in a request so the launcher's activity result reaches whoever registered
     * it.
     */
    override fun onIntentSender(intent: IntentSender) {
        launcher.launch(IntentSenderRequest.Builder(intent).build())
    }
}
