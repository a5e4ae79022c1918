/*
 * States of a network call: idle, or a failure with an optional message and error.
 */
package app.display

sealed class NetworkResult {

  object Idle : NetworkResult()

  data class Failure(
    val message: String? = "",
    val error: Throwable? = null
  ) : NetworkResult() {

    /**
     * Combines error then message, treating null as 0.
     */
    override fun hashCode(): Int = (error?.hashCode() ?: 0) * 31 + (message?.hashCode() ?: 0)

    override fun toString(): String = "FAILED(error=$error, message=$message)"
  }
}
