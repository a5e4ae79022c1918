/*
 * Sends a request to a separate framework client app over a bound Messenger service, then turns
 * the reply into a JSONObject or a typed exception. parseResponse first checks whether the client
 * package exists; only if it does will it bind through the shared ServiceConnector. It then waits
 * for the connection, registers a ServiceState under a fresh unique ID in the connector's
 * pendingReplies, sends the message, and blocks until that state's label holds the reply text. A
 * reply containing "errors" is rebuilt as an ErrorResponse and thrown, and the connector is
 * unbound after each completed attempt. getCode reports the client's API level from its manifest
 * metadata.
 */
package app.framework.client

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import app.clip.ClipHelpers
import app.belsario.errors.AuthorizationException
import app.belsario.errors.ConnectionException
import app.belsario.errors.ErrorWrapperException
import app.belsario.errors.PayloadParseException
import app.belsario.errors.RequestTimeoutException
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

class FrameworkClient(
    @JvmField val context: Context,
    private val serviceConnector: Lazy<ServiceConnector>
): BaseRepository(serviceConnector), ServiceResponder {

    @Throws(
        ConnectionException::class,
        ErrorWrapperException::class,
        AuthorizationException::class,
        PayloadParseException::class,
        RequestTimeoutException::class
    )
    /**
     * Blocks the calling thread for several seconds while connecting and for up to 70 seconds
     * while waiting for the reply. Returns null when no usable reply arrives, and throws when the
     * client is missing or replies with errors.
     */
    override fun parseResponse(bundle: Bundle?): JSONObject? {
        // Client status: 0 when the client package is found directly, 2 when only the second lookup finds it, 1 otherwise
        val clientPackage = ClipHelpers.getFrameworkClientPackage(context, false)
        val status = if (!clientPackage.isNullOrEmpty()) {
            0
        } else if (!ClipHelpers.getFrameworkClientPackage(context, true).isNullOrEmpty()) {
            2
        } else {
            1
        }
        Logger2.tree.warn("local(): client status=%s", status)
        if (status == 0) {
            val message = serviceConnector.value.messageHandler.obtainMessage(0)
            val messageBundle = Bundle()
            messageBundle.putInt("smf_transaction_id", 119)
            if (bundle != null && !bundle.isEmpty()) {
                // The caller's bundle is merged after the transaction ID, so a caller key with the
                // same name replaces it.
                messageBundle.putAll(bundle)
            }
            message.data = messageBundle
            val connector = serviceConnector.value
            // bindToFramework returns at once if already bound or if a bind is pending, and the
            // bind itself completes asynchronously, which is why readiness is checked next.
            connector.bindToFramework()

            val response: JSONObject? = run {
                // Verify we have a client, give the reconnect handler a chance first
                if (!connector.isReady()) {
                    // Asks the reconnect handler to act, then waits on its monitor for at most 3
                    // seconds. The wait needs the lock held, and it ends early only if something
                    // notifies that same monitor.
                    synchronized(connector.connectionHandler) {
                        connector.connectionHandler.sendEmptyMessage(1)
                        try {
                            (connector.connectionHandler as Object).wait((3000).toLong()) // 3 seconds
                        } catch (e: InterruptedException) {
                            Logger2.tree.warn("send(): Timed out waiting for reconnect")
                        }
                    }
                    // If the connector is still not ready after the wait, the request is abandoned
                    // with a null result rather than an exception.
                    if (!connector.isReady()) {
                        Logger2.tree.warn("send(): Service is not ready to send (within %s)", connector.context.packageName)
                        connector.unbindFromFramework()
                        return@run null
                    }
                }
                // Assign a unique ID for this request
                val uniqueId = UUID.randomUUID().toString()
                Logger2.tree.debug("send(): Sending request with unique ID (within %s): %s", connector.context.packageName, uniqueId)

                // Set up monitoring/holding object
                val smiv = ServiceState()
                Logger2.tree.debug("send(): Lock ID (within %s): %s", connector.context.packageName, smiv.lock)
                // The wait loop below reads label from this entry, so the entry must be registered
                // before the message is sent.
                connector.pendingReplies[uniqueId] = smiv

                val data = message.data
                data.putString("smf_unique_id", uniqueId)
                data.putInt("smf_sdk_api_level", 25)
                message.data = data
                try {
                    message.replyTo = connector.replyMessenger
                    val serviceMessenger = connector.serviceMessenger
                    if (serviceMessenger != null) {
                        Logger2.tree.debug("Sending message remotely (within %s)", connector.context.packageName)
                        // Sending while holding the lock, and re-checking label in the loop
                        // condition, means a reply that is set before the wait starts is still
                        // seen.
                        synchronized(smiv.lock) {
                            serviceMessenger.send(message)
                            // We will let this hang since the app may have a reason to wait a while for certain responses
                            val deadline = System.currentTimeMillis() + 70000L
                            var remaining = 70000L // 70 seconds
                            // Loops because wait can return early on a notify or a spurious
                            // wakeup. Each pass recomputes what is left from the fixed deadline,
                            // e.g. a wake after 20 s leaves 50000 ms to wait.
                            while (smiv.label == null && remaining > 0) {
                                (smiv.lock as Object).wait(remaining)
                                remaining = deadline - System.currentTimeMillis()
                            }
                        }

                        // Return the response
                        val reply = smiv.label
                        if (reply != null && !TextUtils.isEmpty(reply)) {
                            connector.unbindFromFramework()
                            // A reply that is not valid JSON throws here and is handled by the
                            // catch below, giving null.
                            JSONObject(reply)
                        } else {
                            Logger2.tree.warn("send(): Received a null response (within %s)", connector.context.packageName)
                            connector.unbindFromFramework()
                            null
                        }
                    } else {
                        Logger2.tree.debug("Sending message failed, service not bound (within %s)", connector.context.packageName)
                        null
                    }
                } catch (e: Exception) {
                    Logger2.tree.error(e, "send(): Send failed (within %s)", connector.context.packageName)
                    connector.unbindFromFramework()
                    null
                }
            }

            if (response == null) {
                Logger2.tree.warn("local(): Failed to retrieve a response back from the client")
                return null
            }
            // Only replies carrying an "errors" key are treated as failures; any other reply is
            // returned as is.
            if (response.has("errors")) {
                Logger2.tree.warn("throwErrorIfNecessary(): Response was an error: %s", response)
                val errorResponse = ErrorResponse()
                try {
                    if (response.has("errors")) {
                        val jsonArray = response.getJSONArray("errors")
                        val length = jsonArray.length()
                        for (index in 0 until length) {
                            try {
                                // Each entry is parsed on its own, so an entry lacking a usable
                                // "code" fails with JSONException, is logged and skipped, and the
                                // remaining entries are kept.
                                val jsonObject = jsonArray.getJSONObject(index)
                                val entry = ErrorResponse.ErrorEntry()
                                entry.code = jsonObject.getInt("code")
                                if (jsonObject.has("friendlyDescription")) {
                                    entry.friendlyDescription = jsonObject.getString("friendlyDescription")
                                }
                                if (jsonObject.has("message")) {
                                    entry.message = jsonObject.getString("message")
                                }
                                if (jsonObject.has("system")) {
                                    entry.system = jsonObject.getString("system")
                                }
                                if (jsonObject.has("systemCode")) {
                                    entry.systemCode = jsonObject.getString("systemCode")
                                }
                                val keys = jsonObject.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    // Every other key, including "friendlyDescription", is also
                                    // copied into extras as a string.
                                    if ("code" != key && "message" != key && "system" != key && "systemCode" != key) {
                                        entry.extras[key] = jsonObject.getString(key)
                                    }
                                }
                                errorResponse.errors.add(entry)
                            } catch (e: JSONException) {
                                Logger2.tree.error(e, "Problem parsing an error")
                            }
                        }
                    }
                } catch (e: JSONException) {
                    Logger2.tree.error(e, "Could not parse error")
                }
                val errors = errorResponse.errors
                // If no entry survived parsing, the generic wrapper exception is thrown with the
                // empty response.
                if (errors.isEmpty()) {
                    throw ErrorWrapperException(errorResponse)
                }
                // Only the first entry's code selects the exception. For example,
                // {"errors":[{"code":5,"message":"late"}]} throws RequestTimeoutException, whose
                // message is that error re-rendered as indented JSON. Codes other than 3, 5 or 6
                // fall through to ErrorWrapperException.
                when (errors[0].code) {
                    3 -> throw AuthorizationException(errorResponse.toString())
                    5 -> throw RequestTimeoutException(errorResponse.toString())
                    6 -> throw PayloadParseException(errorResponse.toString())
                }
                throw ErrorWrapperException(errorResponse)
            }
            return response
        }
        // Reached when status is 1 or 2, and the status becomes the error code. With no client
        // found, the message is the JSON of one entry with code 1 and message "client_error".
        Logger2.tree.warn("local(): throwing exception")
        val errorResponse = ErrorResponse()
        val entry = ErrorResponse.ErrorEntry()
        entry.code = status
        entry.friendlyDescription = null
        entry.message = "client_error"
        entry.system = null
        entry.systemCode = null
        errorResponse.errors.add(entry)
        throw ConnectionException(errorResponse.toString())
    }

    /**
     * Reads the sdk_version integer from the client package's manifest metadata. Returns -1 when
     * the package is known but the lookup fails or the key is absent, and 25 when no client
     * package is found at all.
     */
    override fun getCode(): Int {
        val c = serviceConnector.value.context
        val s = ClipHelpers.getFrameworkClientPackage(c, false)
        if (!s.isNullOrEmpty()) {
            val packageManager = c.packageManager
            try {
                val applicationInfo = packageManager.getApplicationInfo(s, PackageManager.GET_META_DATA)
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("com.evdaro.ms.smf.sdk_version")) {
                    val i = metaData.getInt("com.evdaro.ms.smf.sdk_version", -1)
                    Logger2.tree.debug("getClientApiLevel(): Returning from metadata=%s", i)
                    return i
                }
            } catch (e: Exception) {
                Logger2.tree.error(e, "getClientApiLevel():  Required: %s SMF client not found", "1171")
            }
            return -1
        }
        return 25
    }
}
