/*
 * Represents a graph vertex identified by an index, with predecessor and successor lists kept
 * consistent with each other and a BEFORE/NONE/AFTER pin. Adding an edge on either side also
 * updates the other node's opposite list.
 */
package graphlayout


class Node(val index: Int) {
    val inputs = ArrayList<Node>()
    val outputs = ArrayList<Node>()
    var position = Position.NONE

    enum class Position { BEFORE, NONE, AFTER }

    fun addInputs(vararg nodes: Node) {
        for (p in nodes) {
            // The contains check ends the mutual recursion: p.addOutputs(this) calls back into
            // addInputs, which finds p present and stops.
            if (!inputs.contains(p)) {
                inputs += p
                p.addOutputs(this)
            }
        }
    }

    fun addOutputs(vararg nodes: Node) {
        for (s in nodes) {
            if (!outputs.contains(s)) {
                outputs += s
                s.addInputs(this)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is Node && index == other.index && inputs == other.inputs && outputs == other.outputs && position == other.position)

    /**
     * Uses only list sizes, not neighbor hashes, so equal nodes still hash equally without
     * recursing through the graph.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + inputs.size
        result = 31 * result + outputs.size
        result = 31 * result + position.hashCode()
        return result
    }

    /**
     * A node 2 with inputs 0 and 1 and output 3 prints as (2, p=[0, 1], s=[3]).
     */
    override fun toString(): String =
        "(" + index +
            ", p=[" + inputs.joinToString(transform = IndexToString()) +
            "], s=[" + outputs.joinToString(transform = IndexToString()) +
            "])"
}
