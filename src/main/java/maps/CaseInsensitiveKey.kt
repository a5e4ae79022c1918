package maps

/** A map key that equals another whose content differs only in letter case. */
class CaseInsensitiveKey(val content: String) {
    override fun equals(other: Any?): Boolean = other is CaseInsensitiveKey && other.content.equals(content, ignoreCase = true)

    override fun hashCode(): Int = content.lowercase().hashCode()

    override fun toString(): String = content
}
