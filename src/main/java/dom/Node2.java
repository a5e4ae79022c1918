/*
 * Node view over a DOM-like tree: type code, name, text content, namespace and prefix lookup,
 * parent and child navigation, child appending and element replacement. Nodes serialize through
 * NodeSerializer, which the Companion field also exposes as a KSerializer of Node2.
 */
package dom;

import org.w3c.dom.NodeList;

import nl.adaptivity.xmlutil.dom2.NodeSerializer;
import nl.adaptivity.xmlutil.dom2.NodeType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable(with = NodeSerializer.class)
public interface Node2 {
    /**
     * The short type code is derived from the NodeType enum, so implementations supply only
     * getNodeTypeCode.
     */
    default short getNodeType() { return getNodeTypeCode().getValue(); }
    @NotNull NodeType getNodeTypeCode();
    @NotNull String getNodeName();
    @org.jetbrains.annotations.Nullable String getTextContent();

    @org.jetbrains.annotations.Nullable String lookupNamespaceURI(@NotNull String prefix);
    @org.jetbrains.annotations.Nullable String lookupPrefix(@NotNull String namespaceURI);

    /**
     * Returns the first child if it is an Element, otherwise null.
     */
    @org.jetbrains.annotations.Nullable
    default Element asElement() {
        // Only the first child is examined, so a node with no children, or one whose element
        // children come later, yields null. The check is against this package's Element, so a W3C
        // node that does not implement it also yields null.
        org.w3c.dom.Node firstChild = getFirstChild();
        if (firstChild instanceof Element) {
            return (Element) firstChild;
        }
        return null;
    }

    @org.jetbrains.annotations.Nullable org.w3c.dom.Node getParentNode2();
    @NotNull org.w3c.dom.Node replaceWithElement(@NotNull Element newChild);

    @NotNull NodeList getChildNodes();
    @NotNull org.w3c.dom.Node appendChild(@NotNull Node2 child);
    @org.jetbrains.annotations.Nullable org.w3c.dom.Node getFirstChild();

    @NotNull org.w3c.dom.Document getOwnerDocument();

    @NotNull NodeCompanion Companion = NodeCompanion.INSTANCE;
    final class NodeCompanion {
        public static final NodeCompanion INSTANCE = new NodeCompanion();

        /**
         * The raw cast adapts the shared NodeSerializer instance to the Node2 type parameter.
         */
        public @NotNull KSerializer<Node2> serializer() { return (KSerializer) NodeSerializer.INSTANCE; }
    }
}
