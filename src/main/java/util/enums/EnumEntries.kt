package util.enums

/**
 * The constants of one enum class as a read-only list in declaration order, as getEntries returns
 * them.
 */
public interface EnumEntries<E : Enum<E>> : List<E>
