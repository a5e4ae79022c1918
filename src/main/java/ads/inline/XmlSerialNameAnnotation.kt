/*
 * Implements XmlSerialName as a runtime object whose namespace and prefix always return one fixed
 * string, and whose value defaults to that same string. Equality checks namespace, prefix and
 * value against any XmlSerialName. The hash adds the three field hashes, each XORed with its own
 * constant, so instances that compare equal also hash alike. toString prints all three fields in
 * annotation form.
 */
package ads.inline

import nl.adaptivity.xmlutil.serialization.XmlSerialName

private class XmlSerialNameAnnotation(override val value: String = "ZXC\u0001VBNBVCXZ") : XmlSerialName {
    override val namespace: String
        get() = "ZXC\u0001VBNBVCXZ"
    override val prefix: String
        get() = "ZXC\u0001VBNBVCXZ"

    override fun annotationType(): Class<out Annotation> = XmlSerialName::class.java

    override fun equals(other: Any?): Boolean {
        if (other !is XmlSerialName) return false
        if (this.namespace != other.namespace) return false
        if (this.prefix != other.prefix) return false
        if (this.value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return (namespace.hashCode() xor 0x7075825) +
                (prefix.hashCode() xor 0x4c4966e) +
                (value.hashCode() xor 0x4f9c270f)
    }

    override fun toString(): String {
        return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(namespace=$namespace, prefix=$prefix, value=$value)"
    }

}
