/*
 * Assembles an IntentFactoryImpl from the context and the settings click provider's value. That
 * value is cast to CameraUtilHolder, so any other type fails with a ClassCastException when get is
 * called. The module argument is not kept.
 */
package network

import android.content.Context
import app.intents.CameraUtilHolder
import app.intents.IntentFactoryImpl
import app.intents.SettingsClickProvider
import app.navigation.IntentFactory
import dagger.internal.Provider

class ContextConfigProvider(
    module: ToolbarModule,
    val contextProvider: Provider<Context>,
    val configProvider: SettingsClickProvider,
) : Provider<IntentFactory> {
    override fun get(): IntentFactory {
        val appContext = contextProvider.get()
        val cameraUtil = configProvider.get()
        return IntentFactoryImpl(appContext, cameraUtil as CameraUtilHolder)
    }
}
