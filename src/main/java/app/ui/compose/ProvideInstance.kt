package app.ui.compose

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * The Hilt entry point [T] of the application's singleton component, reached from any context.
 */
inline fun <reified T : Any> Context.provideInstance(): T =
    EntryPointAccessors.fromApplication(this, T::class.java)
