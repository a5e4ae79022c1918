package com.lanvora.contentapp.proto

/**
 * Forwards a privacy configuration request to the service implementation.
 */
internal class PrivacyConfigurationCall(
    private val service: ContentAppAPIGrpcKt.ContentAppAPICoroutineImplBase
) : suspend (GetPrivacyConfigurationRequest) -> Any {

    /**
     * Returns Any, so callers must cast the result themselves. The service call suspends, and this
     * call adds no catching or mapping of errors.
     */
    override suspend fun invoke(request: GetPrivacyConfigurationRequest): Any {
        return service.getPrivacyConfiguration(request)
    }
}
