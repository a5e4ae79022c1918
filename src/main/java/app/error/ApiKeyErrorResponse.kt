package app.error

import http.HttpResponse

data class ApiKeyErrorResponse(
    val response: HttpResponse,
) : ErrorResponse() {
    /**
     * Uses the server's error body when present, else a generated summary with the status code.
     */
    override fun toString(): String = errorMessage(response)
}
