package app.auth

import app.consent3.AppContext2

/** Runs [AuthenticatedResponseDataSource.execute] with an app context carrying the given token. */
internal fun <T> AuthenticatedResponseDataSource<T>.authenticatedResponse(): suspend (String) -> T {
    // Each call builds a fresh app context holding only the token.
    return { token ->
        execute(
            AppContext2.newBuilder()
                .apply { setAuthToken(token) }
                .build()
        )
    }
}
