/*
 * Renders a node as its index alone, for compact neighbor lists.
 */
package graphlayout

class IndexToString : (Node) -> String {
    override fun invoke(node: Node): String = node.index.toString()
}
