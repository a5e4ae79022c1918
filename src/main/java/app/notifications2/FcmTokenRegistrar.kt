package app.notifications2

/**
 * Registers the device's Firebase Cloud Messaging token with the app's push settings.
 * InitializeFcmUseCase is the registration use case behind it.
 */
interface FcmTokenRegistrar {
    suspend fun registerFcmToken(token: String)
}
