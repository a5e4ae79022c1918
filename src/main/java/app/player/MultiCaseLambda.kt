/*
 * Returns one of four values from source, chosen by kind: the analytics map from a QuizFragment's
 * arguments, a ViewModelStoreOwner produced by a function, the PreferenceService's current value,
 * or a Context's shared preferences.
 */
package app.player

import android.content.Context
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelStoreOwner
import providers.PreferenceService

class MultiCaseLambda(private val source: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> run {
                val serializable = BundleCompat.getSerializable(
                    (source as QuizFragment).requireArguments(),
                    "ARG_ANALYTICS_CONTEXT",
                    HashMap::class.java
                )
                serializable as? HashMap<*, *>
            }

            // The cast throws if the function's result is not a ViewModelStoreOwner.
            1 -> (source as Function0<*>).invoke() as ViewModelStoreOwner

            2 -> (source as PreferenceService).current()

            else -> run {
                val context = source as Context
                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences = context.getSharedPreferences("StorytellerPrefs", 0)
                sharedPreferences
            }
        }
    }
}
