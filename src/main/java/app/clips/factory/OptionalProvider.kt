/*
 * get() returns a new EmptyFactoryJ and takes no dependencies. The companion's resolveOptional
 * picks the ScreenActions held in an Optional, or falls back to a new AlwaysEnabledPolicy when the
 * Optional is empty.
 */
package app.clips.factory

import app.callbacks2.ScreenActions
import app.di2.FloatClamp
import content.entrypoints.AlwaysEnabledPolicy
import java.util.Optional

class OptionalProvider : dagger.internal.Provider<Any> {

    override fun get(): Any {

        return EmptyFactoryJ()
    }

    companion object {
        /** Uses the available implementation, or a no-op one when none is bound. */
        @JvmStatic
        fun resolveOptional(storytellerLIB: FloatClamp, available: Optional<*>): ScreenActions {
            return if (available.isPresent) {
                // The held value must be a ScreenActions, or this cast throws ClassCastException.
                available.get() as ScreenActions
            } else {
                AlwaysEnabledPolicy()
            }
        }
    }
}
