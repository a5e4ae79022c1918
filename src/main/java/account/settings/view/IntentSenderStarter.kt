package account.settings.view

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import intentsender.IntentSenderListener

internal class IntentSenderStarter(
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) : IntentSenderListener {

    /**
     * Hands the request to the launcher so the activity result reaches whoever registered it.
     */
    override fun launch(request: IntentSenderRequest) {
        launcher.launch(request)
    }
}
