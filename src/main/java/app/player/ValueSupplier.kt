/*
 * Produces one of four values chosen by kind: a scoped data source, a view model store, a compiled
 * pattern, or a private preferences file.
 */
package app.player

import android.content.Context

import androidx.lifecycle.ViewModelStoreOwner

import app.di.Injection
import app.filter.PatternFilter

import java.util.regex.Pattern

class ValueSupplier(
    private val source: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Injection.component().dataSourceProvider.get().forScope((source as StoryPageFragment).scopeId)
        1 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        2 -> {
            // A null pattern source yields null instead of a Pattern, and matching is
            // case-insensitive.
            val pattern = ((source as PatternFilter).patternSource as Lazy<*>).value as String?
            pattern?.let { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }
        }
        else -> (source as Context).getSharedPreferences("StorytellerUserPref", Context.MODE_PRIVATE)
    }
}
