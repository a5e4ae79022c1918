/*
 * Interface for building nodes inside one document: elements, text, attributes, comments and
 * processing instructions, with access to the root element, doctype and implementation. Namespaced
 * elements come from createElementNS, which createQualifiedElement reuses after it joins the
 * prefix and local part of a QName.
 */
package dom;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Document extends Node2 {
    @Nullable Element getDocumentElement();

    @NotNull Text createTextNode(@NotNull String content);
    @NotNull Attr createAttribute(@NotNull String name);
    @NotNull org.w3c.dom.Comment createComment(@NotNull String content);
    @NotNull org.w3c.dom.Node importNode(@NotNull Node2 node);

    default @NotNull Element createQualifiedElement(@NotNull QName qName) {
        // An empty prefix gives an unprefixed qualified name; otherwise prefix and local part are
        // joined with a colon, so a QName with prefix "x" and local part "item" becomes "x:item"
        // in its namespace.
        if (qName.getPrefix().length() == 0) {
            return createElementNS(qName.getNamespaceURI(), qName.getLocalPart());
        }
        return createElementNS(qName.getNamespaceURI(), qName.getPrefix() + ':' + qName.getLocalPart());
    }

    @NotNull Element createElement(@NotNull String s);
    @NotNull Element createElementNS(@NotNull String namespaceURI, @NotNull String qualifiedName);
    @NotNull org.w3c.dom.ProcessingInstruction createProcessingInstruction(@NotNull String target);
    @NotNull Attr createAttributeNS(@NotNull String namespaceURI, @NotNull String qualifiedName);
    @NotNull org.w3c.dom.DocumentType getDoctype();

    @NotNull org.w3c.dom.DOMImplementation getImplementation();
}
