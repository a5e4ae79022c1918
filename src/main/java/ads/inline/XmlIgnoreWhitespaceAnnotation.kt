/*
 * Implements the XmlIgnoreWhitespace annotation interface as a plain class whose value is always
 * true. Any XmlIgnoreWhitespace compares equal, and the hash combines a fixed constant with true's
 * hash, so every instance hashes alike.
 */
package ads.inline

import nl.adaptivity.xmlutil.serialization.XmlIgnoreWhitespace

private class XmlIgnoreWhitespaceAnnotation : XmlIgnoreWhitespace {
    override val value: Boolean
        get() = true
    override fun annotationType(): Class<out Annotation> = XmlIgnoreWhitespace::class.java

    override fun equals(other: Any?): Boolean {
        if (other !is XmlIgnoreWhitespace) return false
        return true
    }

    override fun hashCode(): Int = 0x4f9c270f xor (true.hashCode())

    override fun toString(): String {
        return "@nl.adaptivity.xmlutil.serialization.XmlIgnoreWhitespace(value=$value)"
    }
}
