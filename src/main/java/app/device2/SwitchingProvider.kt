/*
 * A single Provider class where the constructor decides what get builds. The Context-only
 * constructor builds a new ContextBox on every call. The module constructor gives the private
 * "session" SharedPreferences.
 */
package app.device2

import dagger.internal.Provider
import android.content.Context
import toolbar.di.DatabaseModule

class SwitchingProvider<T> : Provider<T> {
    // 0 provides a ContextBox, any other id the session preferences
    private val id: Int
    private val contextProvider: Provider<Context>

    constructor(contextProvider: Provider<Context>) {
        id = 0
        this.contextProvider = contextProvider
    }

    constructor(
        @Suppress("UNUSED_PARAMETER") module: DatabaseModule,
        contextProvider: Provider<Context>
    ) {
        id = 1
        this.contextProvider = contextProvider
    }

    /**
     * The cast is unchecked, so T has to match the type that the chosen id produces.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (id) {
            0 -> ContextBox(contextProvider.get())
            else -> contextProvider.get().getSharedPreferences("session", Context.MODE_PRIVATE)
        } as T
    }
}
