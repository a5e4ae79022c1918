package extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Sets the fragment's arguments to a bundle of the given key/value pairs (null values included).
 */
fun Fragment.setFragmentArgs(vararg args: Pair<String, Any?>) {
    arguments = bundleOf(*args)
}
