package com.torsano

import android.app.Application
import android.content.pm.PackageManager
import com.torsano.domain.entities.StorytellerEnvironment
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerUserInput
import interceptors.ServiceProviderImpl
import app.lifecycle2.ForegroundTracker
import providers.PreferenceDelegate
import providers.PreferencesHolder

/**
 * Registers the lifecycle listener, applies the environment from the manifest
 * metadata, stores the user and the API key and then loads the settings.
 * A failure to read the environment is only logged.
 */
internal class InitializeSdkAction(
    private val companion: Storyteller.Companion,
    private val trackingOptions: Storyteller.StorytellerEventTrackingOptions,
    private val userInput: StorytellerUserInput,
    private val apiKey: String,
    private val onLoaded: () -> Unit,
    private val onError: (StorytellerError) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit {
        // Throws if appContext is not an Application, which is needed to register lifecycle
        // callbacks.
        val application = companion.appContext as Application

        val cb: Application.ActivityLifecycleCallbacks =
            companion.internalApplicationLifecycleListener
        val log = companion.loggingService

        ForegroundTracker.logger = log
        // The SDK is marked as foregrounded before the callbacks are registered, because
        // registration does not replay the current activity.
        ForegroundTracker.foregrounded = true

        application.registerActivityLifecycleCallbacks(cb)

        // Environment from the manifest metadata, production when none is set.
        val prefs = companion.prefsService.get() as PreferencesHolder
        val context = companion.appContext
        val log2 = companion.loggingService
        val env = prefs as PreferenceDelegate

        // reading metadata from the manifest <application> block...
        val pm = context.packageManager
        val packageName = context.packageName
        // metaData is null when the manifest has no meta-data. bundle.getString then throws inside
        // the try, so the environment is left unset and only logged.
        val bundle = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        try {
            val stringOrNull = bundle.getString("StorytellerEnvironment")
            val envToSet = if (stringOrNull != null)
                // valueOf throws for an unknown name such as a typo. That case is caught below and
                // the previous environment is kept.
                StorytellerEnvironment.valueOf(stringOrNull)
            else
                StorytellerEnvironment.PRODUCTION
            env.setEnvironment(envToSet)
            log2.info("using environment found in metadata: ${env.getEnvironment()}", "Storyteller")
        } catch (e: Exception) {
            val message = e.localizedMessage ?: "environment not found in metadata"
            log2.error(message, "Storyteller", e)
        }

        companion.setEventTrackingOptions(trackingOptions)

        companion.setUser(userInput)

        // Clear the interceptor's cached key.
        val interceptor = companion.apiKeyInterceptor.get() as ServiceProviderImpl
        // The cached key is cleared before the new key is saved so requests do not keep sending an
        // old key.
        interceptor.apiKey = null

        // save dev provided api key
        (companion.prefsService.get() as PreferenceDelegate).setApiKey(apiKey)

        // Success and error callbacks.
        companion.loadSettings(
            SettingsLoadedCallback(onLoaded),
            SettingsNotLoadedCallback(onError),
        )

        return Unit
    }
}
