/*
 * Read-only list over an enum array that uses ordinals for constant-time lookup. contains and
 * indexOf check that the array slot at the element's ordinal holds that same constant, so they
 * assume the array is in declaration order.
 */
package util.enums

import java.io.Serializable
import kotlin.collections.AbstractList

public class EnumEntriesList<T : Enum<T>>(private val entries: Array<out T>) :
    AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int get() = entries.size
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element
    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }
    override fun indexOf(element: T): Int {
        val index = element.ordinal
        // Example: for entries [A, B], indexOf(B) checks slot 1 and returns 1; a shorter array
        // yields -1.
        return if (entries.getOrNull(index) === element) index else -1
    }

    /**
     * Each constant has a single ordinal, so its last index equals its first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
