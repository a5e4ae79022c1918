/*
 * Wraps a clip feed fetch so that a successful response passes only when its update token differs
 * from the one last seen for the same limit, unless the caller forces it.
 */
package app.clip.feed

import app.clips.api.StorytellerClipApi
import com.torsano.cliprefactoring.data.remote.response.clip.BraneTraResponse
import com.torsano.remote.common.result.OperationResult
import com.torsano.remote.common.result.OperationResult.Failure
import com.torsano.remote.common.result.OperationResult.Success
import app.error.StorytellerException

class BraneTraRepository(
    val api: StorytellerClipApi,
) : AppsConfigurationRepository {
    /**
     * Last update token seen per limit; a limit with no entry reads as null.
     */
    val lastUpdateTokens = HashMap<Int, String?>()

    suspend fun fetchBraneTra(
        force: Boolean,
        limit: Int,
        fetch: suspend () -> OperationResult<BraneTraResponse>,
    ): OperationResult<BraneTraResponse> {
        val result = fetch.invoke()
        if (result is Failure) return result
        // A success holding no value is returned as is, leaving the tokens untouched.
        val response = result.getOrNull() ?: return result
        val token = lastUpdateTokens[limit]
        // Unless forced, an unchanged token for this limit counts as a failure
        if (!force && response.updateToken == token) {
            return Failure(StorytellerException("The clip feed has not been updated"))
        }
        // Example: limit 20 stored token "A"; a later unforced fetch returning "A" fails, while
        // one returning "B" succeeds and stores "B".
        lastUpdateTokens[limit] = response.updateToken

        return Success(response)
    }
}
