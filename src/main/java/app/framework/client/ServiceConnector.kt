/*
 * Manages one bound connection from this app to the framework client's Messenger service.
 * bindToFramework resolves the client's service by action and starts an asynchronous bind through
 * serviceConnection. Only one bind runs at a time, enforced by bindingInProgress, which is guarded
 * by that object's monitor. serviceMessenger holds the remote Messenger once bound and is null
 * otherwise. isReady waits briefly for a pending bind, unbindFromFramework releases the binding,
 * and the handlers built in init give senders a reply Messenger backed by its own background
 * thread.
 */
package app.framework.client

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.HandlerThread
import android.os.Messenger
import android.text.TextUtils
import app.clip.ClipHelpers
import callbacks.ServiceConnectionCallback
import handlers.MessageHandler
import logging.Logger2

class ServiceConnector(context: Context) {
    /**
     * Maps a request's unique ID to the ServiceState whose label and lock carry that request's
     * reply; senders register an entry here before sending.
     */
    @JvmField val pendingReplies = HashMap<String, ServiceState>()
    /**
     * Set just before a bind starts, and cleared when the bind fails or on unbind; it is read and
     * written inside synchronized(serviceConnection).
     */
    @Volatile @JvmField var bindingInProgress = false
    @JvmField val context: Context = context.applicationContext
    /**
     * Non-null means bound. bindToFramework and isReady both test it, and unbindFromFramework
     * resets it to null whenever it was set.
     */
    @JvmField var serviceMessenger: Messenger? = null
    @JvmField val replyMessenger: Messenger
    @JvmField val messageHandler: MessageHandler
    @JvmField val connectionHandler: ReconnectHandler
    @JvmField val serviceConnection = ServiceConnectionCallback(this, 1)

    init {
//noinspection ThisEscapedInObjectConstruction
        connectionHandler = ReconnectHandler(this)
        // Replies are handled on a dedicated HandlerThread, so they can arrive while a sender
        // thread is blocked waiting on a ServiceState lock.
        val handlerThread = HandlerThread(LOG_TAG)
        handlerThread.start()
        messageHandler = MessageHandler(handlerThread.looper, this)
        replyMessenger = Messenger(messageHandler)
    }

    /**
     * Returns an explicit intent for the first service that answers this action and lives in the
     * framework client package. Returns null when no such service exists or no client package is
     * known. The extras carry this app's label, package name and API level to the service.
     */
    fun createServiceIntent(action: String): Intent? {
        val clientPackage = ClipHelpers.getFrameworkClientPackage(context, false)
        val intent = Intent(action)

        // Provide the application's name and package with the intent
        Logger2.tree.warn("findFrameworkService(): adding extra")
        val appLabel = context.applicationInfo.loadLabel(context.packageManager).toString()
        val packageName = context.packageName
        intent.putExtra("com.evdaro.ms.smf.services.extra.APP_LABEL", appLabel)
        intent.putExtra("com.evdaro.ms.smf.services.extra.PACKAGE_NAME", packageName)
        intent.putExtra("smf_sdk_api_level", 25)
        val resolveInfoList = context.packageManager.queryIntentServices(intent, 0)
        for (ri in resolveInfoList) {
            if (ri != null) {
                val serviceInfo = ri.serviceInfo
                // Look for the framework client package
                if (serviceInfo != null && TextUtils.equals(clientPackage, serviceInfo.packageName)) {
                    intent.component = ComponentName(serviceInfo.packageName, serviceInfo.name)
                    return intent
                }
            }
        }
        return null
    }

    fun bindToFramework() {
        // Return if binding has already been called previously
        Logger2.tree.debug("bindToFramework(): Attempt to Bind from the SMF Client")
        if (serviceMessenger != null) {
            Logger2.tree.warn("bindToFramework(): Binding failed, service already bound (within %s)", context.packageName)
            return
        }
        val client = ClipHelpers.getFrameworkClientPackage(context, false)
        // Binding is skipped when there is no client package or when this app is itself the
        // client.
        if (!TextUtils.isEmpty(client) && !TextUtils.equals(client, context.packageName)) {

            // The check and the set happen under the same monitor, so two callers cannot both
            // start a bind.
            synchronized(serviceConnection) {
                if (bindingInProgress) {
                    return
                }
                bindingInProgress = true
            }
            // Bind the service
            var intent = createServiceIntent("com.valsaro.dm.ms.services.action.CARRIER_SERVICE")
            if (intent == null) {
                intent = createServiceIntent("com.evdaro.ms.smf.services.action.CARRIER_SERVICE")
            }
            if (intent == null) {
                Logger2.tree.debug("bindToFramework(): service not found")
                synchronized(serviceConnection) {
                    bindingInProgress = false
                }
                return
            }
            Logger2.tree.debug("bindToFramework(): Intent to use when binding (within %s): %s", context.packageName, intent.toString())
            try {
                // BIND_AUTO_CREATE starts the service if needed. A false return or a
                // SecurityException clears the flag so a later call can try again; on success the
                // flag stays set until unbind.
                if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT)) {
                    Logger2.tree.debug("bindToFramework(): service could not be bound")
                    synchronized(serviceConnection) {
                        bindingInProgress = false
                    }
                }
            } catch (se: SecurityException) {
                Logger2.tree.error(se, "bindToFramework(): unable to bind to service")
                synchronized(serviceConnection) {
                    bindingInProgress = false
                }
            }
        } else {
            Logger2.tree.debug("bindToFramework(): Framework client doesn't exist or we are the client so not binding to client (within %s)", context.packageName)
        }
    }

    /**
     * Blocking check used before sending; it returns true at once when already bound.
     */
    fun isReady(): Boolean {
        // If we are know we are bound, then true
        if (serviceMessenger != null) {
            return true
        }

        // If we are in the process of binding, wait following by assumed positive assumed
        synchronized(serviceConnection) {
            // Waits up to 3 seconds on the serviceConnection monitor, ending early only if it is
            // notified, then re-checks the messenger.
            if (bindingInProgress) {
                Logger2.tree.debug("isReady(): Preparing to wait for a connection")
                try {
                    (serviceConnection as Object).wait((3000).toLong()) // 3 seconds
                } catch (e: InterruptedException) {
                    Logger2.tree.debug("isReady(): wait time interrupted")
                }
                if (serviceMessenger != null) {
                    return true
                }
            }
        }

        // Not bound: only ready when there is no separate framework client to bind to
        val smfClientPackageName = ClipHelpers.getFrameworkClientPackage(context, false)
        // With a client package installed, this is ready only if this app is that client. With no
        // client package it returns true, even though nothing is bound.
        return if (!TextUtils.isEmpty(smfClientPackageName)) {
            TextUtils.equals(smfClientPackageName, context.packageName)
        } else {
            true
        }
    }

    /**
     * Only logs when not bound. Otherwise it clears the pending flag, unbinds, and nulls
     * serviceMessenger even if unbindService throws.
     */
    fun unbindFromFramework() {
        Logger2.tree.debug("unbindFromFramework(): Attempt to unbind from the SMF Client")
        if (serviceMessenger != null) {
            synchronized(serviceConnection) {
                bindingInProgress = false
            }
            try {
                context.unbindService(serviceConnection)
            } catch (e: Exception) {
                Logger2.tree.error(e, "unbindFromFramework(): Issue while attempting to unbind from the Framework service")
            } finally {
                serviceMessenger = null
            }
        } else {
            Logger2.tree.debug("unbindFromFramework(): Unbinding failed, service not bound (within %s)", context.packageName)
        }
    }

    /**
     * Unbinds when the object is garbage-collected, in case no caller did so earlier.
     */
    @Throws(Throwable::class)
    fun finalize() {
        Logger2.tree.warn("finalize(): Call to unbind from SMF Client")

        // Just force unbind
        unbindFromFramework()
    }

    companion object {
        @JvmField val LOG_TAG = "MS_TMO_${ServiceConnector::class.java.simpleName}"
    }
}
