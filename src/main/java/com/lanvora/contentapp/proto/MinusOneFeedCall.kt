package com.lanvora.contentapp.proto

/**
 * Forwards a minus-one feed request to the service implementation.
 */
internal class MinusOneFeedCall(
    private val service: ContentAppAPIGrpcKt.ContentAppAPICoroutineImplBase
) : suspend (GetMinusOneFeedRequest) -> Any {

    /**
     * Result is typed only as Any. Any exception from the service passes straight to the caller,
     * and nothing here retries the call.
     */
    override suspend fun invoke(request: GetMinusOneFeedRequest): Any {
        return service.getMinusOneFeed(request)
    }
}
