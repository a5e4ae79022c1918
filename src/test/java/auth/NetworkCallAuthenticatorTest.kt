package auth

import androidx.test.core.app.ApplicationProvider
import app.datastore.AppPreferences
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.lanvora.content.ContentApplication
import com.lanvora.contentapp.proto.AuthenticateResponse
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.lib.network.model.InternalError
import com.lanvora.lib.network.model.OtherError
import com.lanvora.lib.network.model.Unauthorized
import com.lanvora.lib.network.model.Unavailable
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import testsupport.FakeGrpcBackend
import java.util.Date

/**
 * The authenticator around every authenticated backend call: the token check, the Authenticate round
 * trip (answered by an in-memory gRPC channel) and the mapping of gRPC failures.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkCallAuthenticatorTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val prefs: AppPreferences = app.subscriptionManager
    /** The backend's Authenticate: answers each call with the next queued token. */
    private val tokens = ArrayDeque<String>()
    private val backend = FakeGrpcBackend("contentappapi.ContentAppAPI/Authenticate") {
        AuthenticateResponse.newBuilder().setAuthToken(tokens.removeFirst()).build()
    }

    private val authenticator = NetworkCallAuthenticator<String>(
        ContentAppAPICoroutineStub(backend),
        testAppInfo(app),
        prefs,
        JwtUtil(),
    )

    @Test
    fun expiredTokenIsRefreshedOnceAndItsSessionIdsStoredBeforeTheCall() = runBlocking {
        prefs.set(AppPreferences.authToken, token(expired = true, user = "old-user", profile = "old-profile"))
        val fresh = token(expired = false, user = "user-1", profile = "profile-1")
        tokens += fresh

        assertEquals(ApiResult.Response("feed"), authenticator.execute { "feed" })
        assertEquals(1, backend.calls)
        assertEquals(fresh, prefs.get(AppPreferences.authToken, "").first())
        assertEquals("user-1", prefs.get(AppPreferences.platformId, "").first())
        assertEquals("profile-1", prefs.get(AppPreferences.profileId, "").first())

        // The fresh token is still valid: the next call goes out without another Authenticate.
        assertEquals(ApiResult.Response("again"), authenticator.execute { "again" })
        assertEquals(1, backend.calls)
    }

    @Test
    fun aTokenWithoutProfileIdIsUsedButLeavesTheStoredIdsAlone() = runBlocking {
        prefs.set(AppPreferences.platformId, "user-0")
        prefs.set(AppPreferences.profileId, "profile-0")
        val noProfile = token(expired = false, user = "user-2", profile = null)
        tokens += noProfile

        assertEquals(ApiResult.Response("feed"), authenticator.execute { "feed" })
        assertEquals(noProfile, prefs.get(AppPreferences.authToken, "").first())
        assertEquals("user-0", prefs.get(AppPreferences.platformId, "").first())
        assertEquals("profile-0", prefs.get(AppPreferences.profileId, "").first())
    }

    @Test
    fun unauthenticatedCallIsRefreshedAndRetriedOnlyOnce() = runBlocking {
        prefs.set(AppPreferences.authToken, token(expired = false, user = "u", profile = "p"))
        tokens += token(expired = false, user = "u", profile = "p")
        tokens += token(expired = false, user = "u", profile = "p")

        var attempts = 0
        val retried = authenticator.execute {
            if (++attempts == 1) throw StatusException(Status.UNAUTHENTICATED.withDescription("token expired")) else "second try"
        }
        assertEquals(ApiResult.Response("second try"), retried)
        assertEquals(2, attempts)
        assertEquals(1, backend.calls)

        attempts = 0
        val rejected = StatusException(Status.UNAUTHENTICATED)
        val failed = authenticator.execute { attempts++; throw rejected }
        assertEquals(ApiResult.AuthenticatedCallFailed<String>(Unauthorized(rejected.message)), failed)
        assertEquals(2, attempts)
        assertEquals(2, backend.calls)
    }

    @Test
    fun otherFailuresMapToTheirReasonsWithoutRetry() = runBlocking {
        prefs.set(AppPreferences.authToken, token(expired = false, user = "u", profile = "p"))
        var attempts = 0
        suspend fun failWith(e: Exception) = authenticator.execute { attempts++; throw e }

        val unavailable = StatusException(Status.UNAVAILABLE.withDescription("backend down"))
        val internal = StatusException(Status.INTERNAL)
        val notFound = StatusException(Status.NOT_FOUND)
        assertEquals(ApiResult.AuthenticatedCallFailed<String>(Unavailable(unavailable.message)), failWith(unavailable))
        assertEquals(ApiResult.AuthenticatedCallFailed<String>(InternalError(internal.message)), failWith(internal))
        assertEquals(ApiResult.AuthenticatedCallFailed<String>(OtherError(notFound)), failWith(notFound))
        assertEquals(
            ApiResult.AuthenticatedCallFailed<String>(InternalError("broken")),
            failWith(IllegalStateException("broken")),
        )
        // A cancelled call stays cancelled; it is not turned into a failure result.
        assertTrue(runCatching { failWith(CancellationException("left")) }.exceptionOrNull() is CancellationException)
        assertEquals(5, attempts)
        assertEquals(0, backend.calls)
    }

    private fun token(expired: Boolean, user: String?, profile: String?): String = JWT.create()
        .withExpiresAt(Date(if (expired) 946_684_800_000L else 4_102_444_800_000L)) // 2000 / 2100
        .apply { user?.let { withClaim("user_id", it) } }
        .apply { profile?.let { withClaim("profile_id", it) } }
        .sign(Algorithm.HMAC256("test-secret"))
}
