package app.notifications2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.KeyFlow
import app.result3.DomainResult
import com.lanvora.lib.domain.core.DomainResultFailureReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * FCM token registration: a token not yet sent is sent to the backend and stored only once the send
 * succeeded. The push settings repository has no built implementation, so a small fake stands in.
 */
class InitializeFcmUseCaseTest {

    private val settings = FakeSettings()
    private val useCase = InitializeFcmUseCase(settings)

    @Test
    fun aTokenIsSentUntilASendSucceedsThenStoredAndNotSentAgain() = runBlocking {
        settings.answer = DomainResult.Failure(DomainResultFailureReason.Unavailable("down"))
        useCase.registerFcmToken("token-1")
        assertEquals(null, settings.stored.value[tokenKey])

        settings.answer = DomainResult.Success.Empty()
        useCase.registerFcmToken("token-1")
        useCase.registerFcmToken("token-1")

        assertEquals(listOf("token-1", "token-1"), settings.sent)
        assertEquals("token-1", settings.stored.value[tokenKey])
    }

    private val tokenKey = stringPreferencesKey("fcm_token")

    private inner class FakeSettings : UnusedSettingsRepository() {
        val stored = MutableStateFlow<Preferences>(emptyPreferences())
        val sent = mutableListOf<String>()
        var answer: DomainResult<Unit> = DomainResult.Success.Empty()

        override fun currentSettingsFlow() = KeyFlow(stored, tokenKey, "")
        override suspend fun fetchSetting(str: String): DomainResult<Unit> { sent += str; return answer }
        override suspend fun storeSettingValue(str: String) { stored.value = preferencesOf(tokenKey to str) }
    }
}
