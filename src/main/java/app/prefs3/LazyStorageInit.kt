/*
 * Builds a storage object on demand, chosen by kind. Kind 0 opens a SharedPreferences file in
 * private mode; any other kind casts the context to a_2 and returns one of two sources.
 */
package app.prefs3

import android.content.Context
import app.page.loading.Query
import com.torsano.domain.entities.PlaybackMode
import com.torsano.ui.pager.a_2
import scope.GlobalScopes
import setup.StorytellerSetup

class LazyStorageInit(val context: Context, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when(kind) {
        0 -> @Suppress("USELESS_CAST") context.getSharedPreferences(
                "com.valsaro.m1_preferences",
        0 as Int)
        
        // Any other kind: the context is a story pager whose data source is resolved here
        else -> (context as a_2).run {
            if (w.value == PlaybackMode.SINGLE) {
                // Setup is started first, before its global scope container is handed out.
                StorytellerSetup.ensureStarted()
                GlobalScopes.storytellerGlobalScopeContainer
            } else {
                p.observeQueryFor(v.value as Query, o)
            }
        }
    }
}
