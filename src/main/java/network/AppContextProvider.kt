package network

import android.content.Context
import app.consent6.ToolbarSdkHolder
import dagger.internal.Provider

/**
 * Supplies the application context held by the toolbar SDK's single instance.
 */
class AppContextProvider : Provider<Context> {
    override fun get(): Context =
        ToolbarSdkHolder.ToolbarSdkInstanceHolder.toolbarSdk.context
}
