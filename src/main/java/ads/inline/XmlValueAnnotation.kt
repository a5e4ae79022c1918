/*
 * Implements the XmlValue annotation interface as a plain class whose value is always true. Any
 * XmlValue counts as equal, and the hash mixes a fixed constant with true's hash.
 */
package ads.inline

import nl.adaptivity.xmlutil.serialization.XmlValue

private class XmlValueAnnotation : XmlValue {
    override val value: Boolean
        get() = true
    override fun annotationType(): Class<out Annotation> = XmlValue::class.java

    override fun equals(other: Any?): Boolean {
        if (other !is XmlValue) return false
        return true
    }

    override fun hashCode(): Int = 0x4f9c270f xor (true.hashCode())

    override fun toString(): String {
        return "@nl.adaptivity.xmlutil.serialization.XmlValue(value=$value)"
    }

}
