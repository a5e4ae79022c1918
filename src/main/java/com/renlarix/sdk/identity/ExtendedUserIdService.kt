/*
 * Keeps a singleton list of extended user ID providers, builds them at init, and passes app
 * foreground and background events and SDK state-change signals on to them. Direct user ID values
 * set before init are trimmed, buffered per provider class, and applied once the providers exist.
 * Signals pile up in one shared set and are delivered together, either at once or after a 100 ms
 * debounce on the handler. Each delivery clears the set. Lookups search the current provider list,
 * so getUserIdValueOrNull yields null before init or after reset.
 */
package com.renlarix.sdk.identity

import android.os.Handler

import com.renlarix.sdk.AppLifecycleHelper
import com.renlarix.sdk.RenlaRixTargetingData
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.Utils
import com.renlarix.sdk.exception.ExceptionHandlingStrategy
import com.renlarix.sdk.identity.impl.FabrickProvider
import com.renlarix.sdk.identity.impl.LiveRampIdProvider
import com.renlarix.sdk.service.RenlaRixService

import kotlin.reflect.KClass

object ExtendedUserIdService : RenlaRixService() {
    private var initialized = false

    val handler: Handler = Utils.getHandler()

    private val providers = mutableListOf<ExtendedUserIdProvider>()

    /**
     * The same Runnable instance is posted and removed, so removeCallbacks can cancel a pending
     * run. Throwables from providers are logged and swallowed instead of reaching the handler
     * thread.
     */
    private val sdkStateChangedDebouceTask = Runnable {
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            callSdkStateChangedOnProviders()
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The key is the class the caller passed. applyAwaitingDirectUserIdValues looks each provider
     * up by its exact runtime class, so only values stored under that exact class are applied.
     */
    private val awaitingDirectUserIdsMap = mutableMapOf<KClass<*>, String>()

    private val awaitingUpdateSignals = mutableSetOf<IdentifierUpdateSignal>()

    private val activityLifecycleObserver =
        object : AppLifecycleHelper.ActivityLifecycleObserver() {
            override fun onApplicationInForeground() {
                providers.forEach {
                    if (it is ApplicationLifecycle) {
                        it.onApplicationInForeground()
                    }
                }
            }

            override fun onApplicationInBackground() {
                providers.forEach {
                    if (it is ApplicationLifecycle) {
                        it.onApplicationInBackground()
                    }
                }
            }
        }

    override fun initServiceImpl(completeAction: (RenlaRixService, Boolean) -> Unit) {
        // A repeated init reports success without adding providers a second time.
        if (initialized) return completeAction(this, true)
        initialized = true

        AppLifecycleHelper.getGlobalContext().let {
            providers.add(LiveRampIdProvider(it, ::onProviderIdentifierUpdated, "LIVERAMP_APP_ID"))
            providers.add(FabrickProvider(it, ::onProviderIdentifierUpdated, "FABRICK_APP_ID"))
        }

        // This must come after the providers are added, because it matches buffered values against
        // the provider list.
        applyAwaitingDirectUserIdValues()

        AppLifecycleHelper.addActivityLifecycleObserver(activityLifecycleObserver)

        // With no debounce, SDK_INIT reaches the providers synchronously, before completeAction
        // runs.
        handleSdkStateChanged(setOf(IdentifierUpdateSignal.SDK_INIT), false)

        completeAction(this, true)
    }

    override fun resetImpl() {
        initialized = false

        // After reset, the next init rebuilds the providers and starts with no buffered values or
        // signals.
        providers.clear()
        awaitingDirectUserIdsMap.clear()
        awaitingUpdateSignals.clear()
    }

    fun <T : ExtendedUserIdProvider> setDirectUserIdValue(
        value: String,
        providerClass: KClass<T>,
    ): Unit? {
        // Before init, the last value set for a class wins and Unit is returned. After init, a
        // null result means no provider matched the class.
        return if (initialized) {
            getProviderByClass(providerClass)?.setDirectUserIdValue(value.trim())
        } else {
            awaitingDirectUserIdsMap[providerClass] = value.trim()
            Unit
        }
    }

    @JvmStatic
    fun handleSdkStateChanged(signal: IdentifierUpdateSignal) {
        handleSdkStateChanged(setOf(signal))
    }

    @JvmStatic
    fun handleSdkStateChanged(signals: Set<IdentifierUpdateSignal>) {
        handleSdkStateChanged(signals, true)
    }

    // Signals are collected and delivered to the providers together, after a short delay when debouncing.
    private fun handleSdkStateChanged(
        signals: Set<IdentifierUpdateSignal>,
        debounce: Boolean = true,
    ) {
        // Removing the pending task first merges bursts. Two calls 40 ms apart produce one run,
        // 100 ms after the second call, carrying both calls' signals.
        handler.removeCallbacks(sdkStateChangedDebouceTask)
        awaitingUpdateSignals.addAll(signals)
        if (debounce) {
            handler.postDelayed(sdkStateChangedDebouceTask, 100L)
        } else {
            sdkStateChangedDebouceTask.run()
        }
    }

    private fun applyAwaitingDirectUserIdValues() {
        providers.forEach {
            awaitingDirectUserIdsMap[it::class]?.let { userIdValue ->
                it.setDirectUserIdValue(userIdValue)
            }
        }
    }

    internal fun callSdkStateChangedOnProviders() {
        // Every provider receives the same set instance, which is cleared right after. If a
        // provider throws, the clear is skipped and those signals carry over to the next delivery.
        providers.forEach { it.handleSdkStateChanged(awaitingUpdateSignals) }
        awaitingUpdateSignals.clear()
    }

    @JvmStatic
    fun getIdsAsHttpParams(): Map<String, String> = providers.filterWithEnabledVendors().toHttpParams()

    fun <T : ExtendedUserIdProvider> getUserIdValueOrNull(providerClass: KClass<T>): String? =
        getProviderByClass(providerClass)?.userIdValueOrNull

    /**
     * Reports the provider's current value, its type, and whether it is in MANAGED mode. The
     * result is null when no listener is registered.
     */
    private fun onProviderIdentifierUpdated(provider: ExtendedUserIdProvider): Unit? =
        RenlaRixTargetingData.userIdListener?.onChanged(
            provider.userIdValueOrNull,
            provider.providerType,
            provider.mode == ExtendedUserIdProviderMode.MANAGED,
        )

    /**
     * isInstance also matches subclasses, and the first match in insertion order is returned.
     */
    private fun <T : ExtendedUserIdProvider> getProviderByClass(providerClass: KClass<T>): ExtendedUserIdProvider? =
        providers.find { providerClass.isInstance(it) }
}
