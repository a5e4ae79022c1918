/*
 * Runnable that wraps a remote callback in a new CallbackHolder and launches a single-content
 * request with the given code on the service's default coroutine scope; run returns without
 * waiting for it.
 */
package selbenia

import android.os.Bundle
import kotlinx.coroutines.launch
import app.minusone.SingleContentRequested

class LoadRequestTask(
    val requestOwner: SelbeNiaContentManagerStub,
    val code: Int,
    val argsBundle: Bundle,
    secondaryBundle: Bundle,
    val requestCallback: SelbeNiaCallback
) : Runnable {

    override fun run() {
        val outerInst = requestOwner.manager
        val service = outerInst.service
        val holder = outerInst.CallbackHolder(requestCallback)
        val scope = service.coroutineScopeDefault

        scope.launch { SingleContentRequested(service, code, holder).run() }
    }
}
