/*
 * Element node view with a non-null local name, a nullable namespace URI, and attribute reading
 * and setting; instances serialize through ElementSerializer. The Companion field offers that same
 * serializer as a KSerializer of Element to callers that expect a companion object.
 */
package dom;

import kotlinx.serialization.KSerializer;

import nl.adaptivity.xmlutil.dom2.ElementSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable(with = ElementSerializer.class)
public interface Element extends Node2 {
    @NotNull String getLocalName();
    @NotNull org.w3c.dom.NamedNodeMap getAttributes();
    void setAttribute(@NotNull String name, @NotNull String value);
    void setAttributeNS(@org.jetbrains.annotations.Nullable String namespaceURI, @NotNull String name, @NotNull String value);

    @Nullable String getNamespaceURI();

    @NotNull ElementCompanion Companion = ElementCompanion.INSTANCE;
    final class ElementCompanion {
        public static final Element.ElementCompanion INSTANCE = new Element.ElementCompanion();

        /**
         * The raw cast adapts the shared ElementSerializer instance to the Element type parameter.
         */
        public @NotNull KSerializer<Element> serializer() { return (KSerializer) ElementSerializer.INSTANCE; }
    }
}
