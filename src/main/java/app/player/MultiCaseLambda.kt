package app.player

import android.content.Context
import android.net.Uri
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelStoreOwner
import providers.PreferenceService
import androidx.navigation.NavDeepLink

/**
 * Each kind selects a different value: analytics map, view model store owner, held value, parsed
 * URI fragment, or preferences.
 */
class MultiCaseLambda(private val source: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> run {
                val serializable = BundleCompat.getSerializable(
                    (source as QuizFragment).requireArguments(),
                    "ARG_ANALYTICS_CONTEXT",
                    HashMap::class.java
                )
                // Null when the argument is missing or not a map.
                serializable as? HashMap<*, *>
            }

            1 -> (source as Function0<*>).invoke() as ViewModelStoreOwner

            2 -> (source as PreferenceService).current()

            // Parses the URI fragment of the stored string into a list and a string; null when
            // there is no string or no fragment.
            3 -> {
                val str = (source as NavDeepLink).uriPattern
                val pair: Pair<List<String>, String>?
                if (str != null) {
                    val queryParameter = Uri.parse(str).fragment
                    pair = if (queryParameter != null) {
                        val mutableList = ArrayList<String>()
                        val fragRegex = StringBuilder()
                        NavDeepLink.a(queryParameter, mutableList, fragRegex)
                        Pair(mutableList, fragRegex.toString())
                    } else {
                        null
                    }
                } else {
                    pair = null
                }
                pair
            }

            else -> run {
                val context = source as Context
                // Mode 0 is the private mode, so only this app reads these preferences.
                val sharedPreferences = context.getSharedPreferences("StorytellerPrefs", 0)
                sharedPreferences
            }
        }
    }
}
