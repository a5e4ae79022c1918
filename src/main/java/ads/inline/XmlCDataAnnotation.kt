/*
 * Implements the XmlCData annotation interface as a plain class, giving a runtime instance whose
 * value is always true. Any XmlCData counts as equal, and the hash mixes a fixed constant with
 * true's hash.
 */
package ads.inline

import nl.adaptivity.xmlutil.serialization.XmlCData

private class XmlCDataAnnotation : XmlCData {
    override val value: Boolean
        get() = true
    override fun annotationType(): Class<out Annotation> = XmlCData::class.java

    override fun equals(other: Any?): Boolean {
        if (other !is XmlCData) return false
        return true
    }

    override fun hashCode(): Int = 0x4f9c270f xor (true.hashCode())

    override fun toString(): String {
        return "@nl.adaptivity.xmlutil.serialization.XmlCData(value=$value)"
    }

}
