package enablement

import android.os.Handler
import android.os.Looper

/**
 * Makes the handler through which the enablement screen's startup, run on a background dispatcher, hands its state
 * changes to the main thread (the lazy of VowifiEnablement.stateHolder). Kind 0 is the only one this screen uses.
 */
class StateHolderInitializer(@Suppress("unused") private val kind: Int) : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
