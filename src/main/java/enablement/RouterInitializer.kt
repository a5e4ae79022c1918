package enablement

import android.content.Context
import app.framework.client.ServiceResponder
import services.ServiceClients

/**
 * Makes the route of the enablement screen's requests: the client of the device's mobile services, as the device
 * manager beside it uses (the lazy of VowifiEnablement.router). Kind 0 is the only one this screen uses.
 */
class RouterInitializer(
    private val context: Context,
    @Suppress("unused") private val kind: Int,
) : () -> ServiceResponder {
    override fun invoke(): ServiceResponder = ServiceClients.responder(context)
}
