package dom;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Document node. Every factory method here takes non-null arguments.
 */
public interface Document extends Node2 {
    @Nullable default Element getDocumentElement() { return getDocumentElement(); }

    @NotNull Px.d_2 createTextNode(@NotNull String content);
    @NotNull Px.a_2 createAttribute(@NotNull String name);
    @NotNull Px.b_2 createComment(@NotNull String content);
    @NotNull Qx.g_2 importNode(@NotNull Node2 node);

    default @NotNull Element createQualifiedElement(@NotNull QName qName) {
        // With an empty prefix only the local part is passed. Otherwise the name becomes
        // prefix:localPart; for example, prefix svg and local part rect give svg:rect.
        if (qName.getPrefix().length() == 0) {
            return createElementNS(qName.getNamespaceURI(), qName.getLocalPart());
        }
        return createElementNS(qName.getNamespaceURI(), qName.getPrefix() + ':' + qName.getLocalPart());
    }

    @NotNull Px.i_2 createElement(@NotNull String s);
    @NotNull Px.i_2 createElementNS(@NotNull String namespaceURI, @NotNull String qualifiedName);
    @NotNull Px.m_2 createProcessingInstruction(@NotNull String target);
    @NotNull Px.l_2 createAttributeNS(@NotNull String namespaceURI, @NotNull String qualifiedName);
    @NotNull Px.f_2 getDoctype();

    default @NotNull Qx.b_2 getImplementation() { return getImplementation(); }
}
