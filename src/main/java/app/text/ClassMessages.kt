package app.text

/**
 * Messages that name a class: the prefix followed by the class's simple name.
 */
object ClassMessages {
    @JvmStatic
    fun format(type: Class<*>, prefix: String): String = prefix + type.simpleName
}
