/*
 * Builds and walks an ordering graph of Node objects. layoutNodes turns order constraints into
 * edges and pins nodes tied to the -2 marker before or after the rest. It then spreads those pins
 * along edges and returns nodes without predecessors as roots. collectReachable and classifyNode
 * walk outputs depth first, with an array indexed by Node.index stopping revisits; longestPath
 * walks with no such guard.
 */
package graphlayout

import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderConstraint

/**
 * Depth-first pre-order: each unmarked successor is appended, marked and then expanded. The start
 * node is neither added nor marked here, so a cycle leading back to it adds it to result.
 */
fun collectReachable(start: Node, visited: BooleanArray, result: ArrayList<Node>) {
    val successors = start.outputs.asSequence()
    for (node in successors.filter(ConditionalFunction(0, visited) as (Node) -> Boolean)) {
        result.add(node)
        visited[node.index] = true
        collectReachable(node, visited, result)
    }
}

// Largest index reachable from the node, the node itself included.
fun longestPath(node: Node): Int {
    // With no visited set, a node shared by several paths is explored once per path, and the
    // recursion only ends on an acyclic graph.
    var max = node.index
    for (next in node.outputs) {
        val candidate = longestPath(next)
        if (candidate > max) max = candidate
    }
    return max
}

/**
 * Nodes already recorded in visited are skipped, so each node is added to at most one list, once.
 * The descriptor at the node's index decides between Attribute and barrier.
 */
fun classifyNode(visited: Array<Node?>, attentions: List<XmlDescriptor>, attributes: ArrayList<Node>, barriers: ArrayList<Node>, node: Node) {
    if (visited[node.index] != null) return
    val kind = attentions[node.index].outputKind
    when (kind) {
        OutputKind.Attribute -> attributes.add(node)
        else -> barriers.add(node)
    }
    // Marked after the add but before recursing, so a cycle through this node stops at the check
    // above.
    visited[node.index] = node
    node.outputs.forEach { next -> classifyNode(visited, attentions, attributes, barriers, next) }
}

fun Iterable<XmlOrderConstraint>.layoutNodes(nodeCount: Int): ArrayList<Node> {
    val beforeMarked = BooleanArray(nodeCount)
    val afterMarked = BooleanArray(nodeCount)
    // One node is created for each index in 0 until nodeCount, so every index used by a constraint
    // must be below nodeCount.
    val nodes = Array(nodeCount) { Node(it) }
    var hasAttention = false
    for (link in this) {
        val target = link.after
        val source = link.before
        // -2 on one end pins the other end before or after the rest
        when {
            // For before=3, after=-2, node 3 is pinned BEFORE. For before=-2, after=5, node 5 is
            // pinned AFTER. Otherwise 3 and 5 are linked as an edge 3→5.
            target == -2 -> { beforeMarked[source] = true; hasAttention = true }
            source != -2 -> {
                val p = nodes[source]
                val s = nodes[target]
                p.addOutputs(s)
                s.addInputs(p)
            }
            else -> { afterMarked[target] = true; hasAttention = true }
        }
    }
    // Pins spread only when some constraint used -2; otherwise every position stays NONE.
    if (hasAttention) {
        for (i in 0 until nodeCount) {
            when {
                // A node pinned both ways is given BEFORE here.
                beforeMarked[i] -> nodes[i].position = Node.Position.BEFORE
                afterMarked[i] -> nodes[i].position = Node.Position.AFTER
            }
        }
        // Spread BEFORE to all predecessors of pinned nodes
        val before = ArrayDeque<Int>()
        // Nodes are marked before they are queued, so this breadth-first spread visits each node
        // at most once.
        before.addAll((0 until nodeCount).filter { beforeMarked[it] })
        while (before.isNotEmpty()) {
            val idx = before.removeFirst()
            val n = nodes[idx]
            // Only predecessors that were not pinned or reached already are marked and queued.
            n.inputs.asSequence().filter(ConditionalFunction(0, beforeMarked) as (Node) -> Boolean).forEach { p ->
                p.position = Node.Position.BEFORE
                beforeMarked[p.index] = true
                before.addLast(p.index)
            }
        }
        // Spread AFTER to all successors of pinned nodes
        val after = ArrayDeque<Int>()
        after.addAll((0 until nodeCount).filter { afterMarked[it] })
        while (after.isNotEmpty()) {
            val idx = after.removeFirst()
            val n = nodes[idx]
            // This pass runs second, so a node that the BEFORE spread reached, and that is not
            // itself marked AFTER, is overwritten with AFTER.
            n.outputs.asSequence().filter(ConditionalFunction(0, afterMarked) as (Node) -> Boolean).forEach { s ->
                s.position = Node.Position.AFTER
                afterMarked[s.index] = true
                after.addLast(s.index)
            }
        }
    }
    // Roots are the nodes with no inputs, in index order; if every node has a predecessor, the
    // list is empty.
    val roots = ArrayList<Node>()
    for (i in 0 until nodeCount) {
        val n = nodes[i]
        if (n.inputs.isEmpty()) roots.add(n)
    }
    return roots
}
