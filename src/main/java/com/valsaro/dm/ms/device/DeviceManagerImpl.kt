package com.valsaro.dm.ms.device

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.framework.client.ServiceResponder

/**
 * Launches intents through the device's mobile services: the intent goes to the framework client
 * (`smf_intent`), and an answer without errors means it was launched. The client's errors are
 * thrown on to the caller.
 */
class DeviceManagerImpl(
    @Suppress("unused") private val context: Context,
    private val responder: ServiceResponder,
) : DeviceManager {

    override fun launchIntent(intent: Intent): Boolean =
        responder.parseResponse(bundleOf("smf_intent" to intent)) != null
}
