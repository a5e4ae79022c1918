/*
 * Lazily supplies one of two values chosen by index. Index 0 reads the SearchArgs parcel from a
 * SearchFragment's arguments. Any other index runs a BoolHolder's callback, drops its result and
 * yields Unit.
 */
package app.search

import androidx.core.os.BundleCompat
import app.ui.components.BoolHolder
import com.torsano.ui.search.SearchFragment

internal class ArgsParcelExtractor(private val index: Int, private val owner: Any) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (index) {
            // requireArguments throws when the fragment has no arguments bundle, while a missing
            // "ARG_STORY_PARCEL" key yields null.
            0 ->
                BundleCompat.getParcelable(
                    (owner as SearchFragment).requireArguments(),
                    "ARG_STORY_PARCEL",
                    SearchArgs::class.java
                )

            else -> {
                ((owner as BoolHolder).callback as () -> Any?).invoke()
                Unit
            }
        }
    }
}
