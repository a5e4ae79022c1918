package network

import android.content.Context
import app.consent6.ToolbarSdkHolder
import app.consent6.ToolbarSdkImpl
import dagger.internal.Provider

/**
 * Supplies the application context held by the toolbar SDK delegate; fails with a cast error if
 * the delegate is another implementation.
 */
class AppContextProvider : Provider<Context> {
    override fun get(): Context =
        ToolbarSdkHolder.ToolbarSdkDelegate.getDelegate()
            .let { it as ToolbarSdkImpl }.appContext
}
