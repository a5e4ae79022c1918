/*
 * Wraps the provided context in a new ContextService on every get call.
 */
package network

import android.content.Context
import app.theme4.ContextService
import dagger.internal.Provider

class ContextServiceProvider(module: ToolbarModule, val contextProvider: Provider<Context>) :
    Provider<ContextService> {
    override fun get(): ContextService = ContextService(contextProvider.get())
}
