/*
 * Chooses by caseIndex: case 0 returns a MultiModeSupplier's source, case 1 a Fragment's default
 * creation extras, case 2 either 1f or 0.3f, and any other case collects a GapPending's key infos
 * into a multi-value map.
 */
package app.player

import androidx.fragment.app.Fragment

class ViewStateLambda(private val owner: Any, private val caseIndex: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> (owner as MultiModeSupplier).source
            1 -> (owner as Fragment).defaultViewModelCreationExtras
            // Any number of 1 or more gives 1f, and anything below 1, such as 0.99, gives 0.3f.
            2 -> if ((owner as () -> Number)().toFloat() >= 1f) 1f else 0.3f
            else -> {
                val keySource = owner as androidx.compose.runtime.GapPending
                val size = keySource.keyInfos.size
                // The map is presized to the number of key infos, which is the largest number of
                // distinct keys the loop can add.
                val map = androidx.collection.MutableScatterMap<Any, Any>(size)
                val entries = keySource.keyInfos
                val entryCount = entries.size
                // Entries with a non-null objectKey are keyed by the pair (key, objectKey); the rest use key alone, so
                // entries with equal keys collide.
                for (index in 0 until entryCount) {
                    // The cast throws ClassCastException if an element is not a KeyInfo.
                    val entry = entries[index] as androidx.compose.runtime.composer.gapbuffer.KeyInfo
                    val objectKey = entry.objectKey
                    val key = entry.key
                    androidx.compose.runtime.collection.MultiValueMap<Any, Any>(map).add(if (objectKey != null) androidx.compose.runtime.JoinedKey(key, entry.objectKey) else key, entry)
                }
                androidx.compose.runtime.collection.MultiValueMap<Any, Any>(map)
            }
        }
    }
}
