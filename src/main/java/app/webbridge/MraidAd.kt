/*
 * Holds ad markup and its content type; equality and hash use both fields, and the content type
 * defaults to empty when omitted.
 */
package app.webbridge


class MraidAd(val content: String, val contentType: String = "") {

    override fun equals(other: Any?): Boolean {
        // Identical references are equal at once; otherwise the other object must be an MraidAd
        // matching on both content and contentType.
        if (this !== other) {
            if (other is MraidAd) {
                if (this.content == other.content && this.contentType == other.contentType) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.contentType.hashCode() + (this.content.hashCode() * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder("MraidAd(baseUrl=, content=")
        sb.append(this.content)
        sb.append(", contentType=")
        return sb.append(this.contentType).append(")").toString()
    }
}
