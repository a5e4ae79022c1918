package app.auth

/**
 * One call of the toolbar API that needs a session: a subclass makes the request in [execute] for
 * the app context it is given, and [dataSource] (the call itself) runs it with a valid token through
 * its authenticator, authenticating first when there is none.
 */
abstract class AuthenticatedNetworkCall<T> internal constructor(
    networkCallAuthenticator: NetworkCallAuthenticator<T>
) : AuthenticatedResponseDataSource<T>(networkCallAuthenticator) {

    internal val dataSource: AuthenticatedResponseDataSource<T> get() = this
}
