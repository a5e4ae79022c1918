package app.watch

import ad.components.AdComponentProviderImpl
import ad.components.AdRequestHandler
import ads.compose.AdInfoFormatter
import app.feed.ads.FeedItem2
import app.verticalvideo.VerticalVideoStateLambda
import app.watch.viewmodel.WatchViewModel
import com.moloco.sdk.internal.http.a_2
import com.moloco.sdk.internal.services.O_2
import com.moloco.sdk.internal.services.x_2
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent

/**
 * Callback whose behaviour depends on [type]:
 * 0 requests an ad for the video feed, any other value configures an HTTP client.
 */
internal class AdOrHttpAction(
    private val type: Int,
    private val service: Any,
    private val config: Any
) : Function1<Any, Unit> {

    /**
     * The casts below throw ClassCastException if p1, service or config don't match the branch
     * chosen by type.
     */
    override fun invoke(p1: Any) {
        if (type == 0) {
            val feedItem = p1 as FeedItem2
            // Only the type 0 branch reads p1 as a feed item; the placement string is always
            // "video_feed".
            AdRequestHandler.AdRequestDefaults.requestAd(
                service as AdComponentProviderImpl, feedItem,
                "video_feed", config as WatchViewModel
            )
        } else {
            val builder = p1 as io.ktor.client.HttpClientConfig
            // Each install call registers one plugin; the last one wraps the client built from
            // service and config.
            builder.install(UserAgent, AdInfoFormatter(1))
            builder.install(HttpTimeout)
            builder.install(HttpRequestRetry)
            val httpClient = a_2(service as x_2, config as O_2)
            // This value is read but never passed on.
            val serializationModule = DefaultRequest.Plugin
            builder.install(DefaultRequest.Plugin, VerticalVideoStateLambda(httpClient, 1))
        }
    }
}
