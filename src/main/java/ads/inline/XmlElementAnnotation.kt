/*
 * Implements XmlElement as a plain class that carries the given value, so the annotation can be
 * created at runtime. Two instances are equal when both are XmlElement with the same value, and
 * hashing mixes that value with a fixed constant.
 */
package ads.inline

import nl.adaptivity.xmlutil.serialization.XmlElement

private class XmlElementAnnotation(override val value: Boolean) : XmlElement {
    override fun annotationType(): Class<out Annotation> = XmlElement::class.java

    override fun equals(other: Any?): Boolean {
        if (other is XmlElement) {
            if (this.value == other.value) return true
        }
        return false
    }

    override fun hashCode(): Int = 0x4f9c270f xor (value.hashCode())

    override fun toString(): String {
        return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=$value)"
    }
}
