/*
 * Exposes service.getContentCarousel as a suspend function value; each request goes through
 * unchanged and the result comes back typed as Any.
 */
package com.lanvora.contentapp.proto

internal class ContentCarouselCall(
    private val service: ContentAppAPIGrpcKt.ContentAppAPICoroutineImplBase
) : suspend (GetContentCarouselRequest) -> Any {

    override suspend fun invoke(request: GetContentCarouselRequest): Any {
        return service.getContentCarousel(request)
    }
}
