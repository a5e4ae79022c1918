/*
 * Gives Node and Node2 implementers shared defaults. The node type comes from Node2, asElement
 * returns the parent when it is an Element, attributes are null, and the child operations end in
 * the two abstract methods.
 */
package util.dom

import dom.Element
import dom.Node2
import org.w3c.dom.Node

public interface ElementNode : Node, Node2 {
    val delegate: Node
    override fun getParentNode(): ElementNode?

    override fun getNodeType(): Short = super<Node2>.getNodeType()

    override fun asElement(): Element? = getParentNode() as? Element

    override fun appendChild(node: Node2): ElementNode {
        return replaceNodeOf(node)
    }

    /**
     * The as cast throws ClassCastException for any Node2 that is not an ElementNode.
     */
    fun replaceNodeOf(node: Node2): ElementNode {
        return replaceChildNode(node as ElementNode)
    }

    override fun getAttributes(): NamedNodeMapCollection? = null

    override fun replaceWithElement(node: Element): ElementNode {
        return appendChildNode(node as ElementNode)
    }

    fun appendChildNode(p0: ElementNode): ElementNode
    fun replaceChildNode(p0: ElementNode): ElementNode
}
