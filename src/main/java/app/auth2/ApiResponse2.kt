package app.auth2

/**
 * A wrapper class representing various responses when making api requests.
 */
sealed class ApiResponse2<T> {

  /**
   * Contains successful api request response data.
   */
  data class Response<T>(val data: T) : ApiResponse2<T>()

  /**
   * Sent when an authenticated api request fails, together with the reason of the failure.
   */
  data class AuthenticatedCallFailed<T>(val failureReason: FailureReason) : ApiResponse2<T>()

  /**
   * Contains a fresh new session, together with the response data of the api request.
   */
  data class NewSessionResponse<T>(val sessionDto: SessionDto, val data: T) : ApiResponse2<T>()
}
