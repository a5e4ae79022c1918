package http

import retrofit2.Response

/**
 * The failed HTTP response, carried as the cause of a StorytellerError: its message names the
 * status code and the status message.
 */
class ResponseInfo(response: Response<*>) : Exception("HTTP ${response.code()} ${response.message()}")
