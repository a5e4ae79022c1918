/*
 * Failure caused by a thrown exception; toString shows its localized message, which may be null.
 */
package app.error

data class ExceptionResponse<T>(
    val exception: Exception,
) : ErrorResponse<T>() {
    val message: String? = exception.localizedMessage

    override fun toString(): String = "[${javaClass.simpleName}](message=$message)"
}
