package services

import android.content.Context
import app.framework.client.FrameworkClient
import app.framework.client.ServiceConnector
import app.framework.client.ServiceResponder

/** The clients of the device's mobile services. */
object ServiceClients {
    /** The framework client, which binds to the service only when a request is sent. */
    fun responder(context: Context): ServiceResponder = FrameworkClient(context, lazy { ServiceConnector(context) })
}
