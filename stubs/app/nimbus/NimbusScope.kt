// Stand-in for the Nimbus ads SDK (com.adsbynimbus), which no reachable registry serves: the SDK's
// own coroutine scope, on which its start-up jobs run.
package app.nimbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object NimbusScope {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
