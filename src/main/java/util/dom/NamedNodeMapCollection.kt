/*
 * Lets a NamedNodeMap also serve as a Collection of Attr, deriving length, emptiness and
 * membership from size and iteration. contains scans linearly, so containsAll costs one scan per
 * element.
 */
package util.dom

import dom.Attr
import org.w3c.dom.NamedNodeMap

public interface NamedNodeMapCollection : NamedNodeMap, Collection<Attr> {
    override fun containsAll(elements: Collection<Attr>): Boolean =
        elements.all { it in this }

    override fun contains(element: Attr): Boolean =
        asSequence().contains(element)

    @Deprecated("Use size instead")
    override fun getLength(): Int = size

    override fun isEmpty(): Boolean = size == 0
}
