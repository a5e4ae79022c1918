package extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Sets the fragment's arguments to a bundle of the given key-value pairs (the Storyteller screens'
 * ARG_* keys), replacing any arguments set before.
 */
fun Fragment.setFragmentArgs(vararg args: Pair<String, Any?>) {
    arguments = bundleOf(*args)
}
