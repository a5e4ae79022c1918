package app.player

import androidx.fragment.app.Fragment

class ViewStateLambda(private val owner: Any, private val caseIndex: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> (owner as MultiModeSupplier).source
            1 -> (owner as Fragment).defaultViewModelCreationExtras
            // Alpha is full at 1 or above, otherwise 0.3; for example 0.5 maps to 0.3.
            2 -> if ((owner as () -> Number)().toFloat() >= 1f) 1f else 0.3f
            else -> {
                val keySource = owner as e0.w0_2
                val size = keySource.a.size
                val map = androidx.collection.MutableScatterMap<Any, Any>(size)
                val entries = keySource.a
                val entryCount = entries.size
                // Entries with a non-null b are keyed by the pair (a, b); the rest use a alone, so
                // entries with equal keys collide.
                for (index in 0 until entryCount) {
                    val entry = entries[index] as e0.W_2
                    val objectKey = entry.b
                    val key = entry.a
                    g0.b_2.a(map, if (objectKey != null) e0.V_2(key, entry.b) else key, entry)
                }
                g0.b_2(map)
            }
        }
    }
}
