/*
 * Dagger provider whose constructor fixes the product. The ClipApiProvider constructor sets kind
 * 0, which gives a new ClipAvailabilityChecker on each get; the other constructor sets kind 1,
 * which gives the "user_preferences" SharedPreferences.
 */
package app.storyteller

import android.content.Context
import api.ClipApi
import app.story.state.ClipApiProvider
import toolbar.di.DatabaseModule

/**
 * Provides a [ClipAvailabilityChecker] or the user preferences, depending on the constructor used.
 */
internal class ClipServiceFactory private constructor(private val kind: Int, private val source: dagger.internal.Provider<*>) : dagger.internal.Provider<Any?> {
    constructor(
        clipApiProvider: ClipApiProvider,
    ) : this(0, clipApiProvider)

    constructor(
        databaseModule: DatabaseModule,
        source: dagger.internal.Provider<out Context>,
    ) : this(1, source)

    override fun get(): Any? = when (this.kind) {
        0 ->
        {
            val source = this.source.get() as ClipApi
            ClipAvailabilityChecker(source)
        }
        else ->
        {
            val source = this.source.get() as Context
            // MODE_PRIVATE limits the file to this app, and repeated calls with the same name
            // return the same instance within a process.
            source.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        }
    }
}
