package app.auth

import app.consent3.AppContext2

/**
 * One call of the toolbar API that needs a session: a subclass makes the request in [execute] for
 * the app context it is given, and [dataSource] runs it with a valid token, authenticating first
 * when there is none.
 */
abstract class AuthenticatedNetworkCall<T> internal constructor(
    internal val dataSource: AuthenticatedResponseDataSource<T>
) {

    abstract suspend fun execute(appContext: AppContext2): T
}
