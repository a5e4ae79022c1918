package app.di.factory

import app.auth.AuthenticatedNetworkCall
import app.auth.AuthenticatedResponseDataSource
import app.consent3.AppContext2
import app.consent3.AppContextInfo
import app.consent3.EmptyMessage
import app.consent3.SetAppsRequest
import app.consent3.ToolbarServiceCoroutineStub
import io.grpc.Metadata
import com.google.protobuf.B0_2

class ToolbarListFetcher(
    private val toolbarApi: ToolbarServiceCoroutineStub,
    authenticatedDataSource: AuthenticatedResponseDataSource<EmptyMessage>
) : AuthenticatedNetworkCall<EmptyMessage>(authenticatedDataSource) {

    /**
     * Set items and unknownFields before execute runs, because they are read when the request is
     * built.
     */
    var items: List<AppContextInfo> = listOf()
    var unknownFields: B0_2 = B0_2.getDefaultInstance()

    /**
     * Sends the current items, with any unknown fields carried through, together with the app
     * context. The list replaces whatever the request held, since a new builder is used on every
     * call.
     */
    override suspend fun execute(entityInfo: AppContext2): Any {
        val request = SetAppsRequest.newBuilder()
        request.addAllItems(items)
        request.setUnknownFields(unknownFields)
        request.appContext = entityInfo
        return toolbarApi.setApps(
            request.build(),
            Metadata()
        )
    }
}
