/*
 * Wraps service.getBriefingsFeed as a suspend function value, forwarding each request unchanged
 * and returning the result typed as Any.
 */
package com.lanvora.contentapp.proto

internal class BriefingsFeedCall(
    private val service: ContentAppAPIGrpcKt.ContentAppAPICoroutineImplBase
) : suspend (GetBriefingsFeedRequest) -> Any {

    override suspend fun invoke(request: GetBriefingsFeedRequest): Any {
        return service.getBriefingsFeed(request)
    }
}
