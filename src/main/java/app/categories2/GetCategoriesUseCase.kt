/*
 * Fetches the category list through a gRPC coroutine stub, with the call routed through the
 * AuthenticateDataSource base class, which holds the supplied authenticator. The doRequest
 * override ignores its params and builds a new request carrying only the app context, so callers
 * cannot change what is sent.
 */
package app.categories2

import app.appinfo.AppContextBuilder
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.GetCategoriesRequest
import com.lanvora.contentapp.proto.GetCategoriesResponse

class GetCategoriesUseCase(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetCategoriesResponse>,
    private val appContext: AppContextBuilder,
) : AuthenticateDataSource<GetCategoriesRequest, GetCategoriesResponse>(authenticator) {

    override suspend fun doRequest(
        params: GetCategoriesRequest,
    ): GetCategoriesResponse {
        // The incoming params are discarded, so any fields a caller sets on its request never
        // reach the server.
        return fetchCategories()
    }

    suspend fun fetchCategories(): GetCategoriesResponse {
        // buildAppContext runs on every call, so each request carries the app context as it is at
        // call time.
        return api.getCategories(
            GetCategoriesRequest.newBuilder()
                .setAppContext(appContext.buildAppContext())
                .build(),
        )
    }
}
