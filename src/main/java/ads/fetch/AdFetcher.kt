package ads.fetch

import app.appinfo.AppContextBuilder
import app.valuation.ValuationEngineRequestModel
import auth.AuthenticateDataSource
import auth.NetworkCallAuthenticator
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt
import com.lanvora.contentapp.proto.FetchAdRequest
import com.lanvora.contentapp.proto.FetchAdResponse
import java.util.UUID

/**
 * A data source that fetches ad data from the ad fetch API.
 */
internal class AdFetcher(
    private val api: ContentAppAPIGrpcKt.ContentAppAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<FetchAdResponse>,
    /**
     * A builder for constructing the app context, passed to each grpc call.
     */
    private val appContextProvider: AppContextBuilder,
) : AuthenticateDataSource<ValuationEngineRequestModel, FetchAdResponse>(authenticator) {

    /**
     * Each call gets a fresh random ad request id, so two fetches for the same slot never share
     * one; session, view, slot, layout and position come straight from the request.
     */
    override suspend fun doRequest(request: ValuationEngineRequestModel): FetchAdResponse =
        FetchAdRequest
            .newBuilder()
            .setAppContext(appContextProvider.buildAppContext())
            .setAdRequestId(UUID.randomUUID().toString())
            .setAdSession(request.sessionId)
            .setViewId(request.viewId)
            .setLanvoraAdSlotId(request.adSlotId)
            .setLayoutTypeValue(request.layoutItemTypeValue)
            .setPositionValue(request.positionValue)
            .setOmsdkSupported(true) // We always support OM SDK
            .build()
            .run { api.fetchAd(this) }
}
