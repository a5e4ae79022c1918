/*
 * Builds analytics parameters for an opened article and sends them as events. buildEventParams
 * turns an ArticleModel into ReadArticleEventParams, which trackEvent converts through the nested
 * mapper into a map for the combined strategy. Onboarding permission clicks bypass that path and
 * go straight to the Firebase strategy with fixed screen and type values.
 */
package readarticle

import android.net.Uri
import androidx.core.net.toUri
import analytics.AnalyticsEvent
import events.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy
import app.analytics5.DynamicItemEventParams
import app.analytics5.toMap
import app.analytics5.withScreenName
import app.article.ArticleModel
import app.device.StringResolver
import javax.inject.Inject
import readarticle.ReadArticleTracker.ReadArticleEventParams.ReadArticleEventParamsMapper.toAnalyticsMap

internal class ReadArticleTracker @Inject constructor(
    internal val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    private val stringResolver: StringResolver,
    private val combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
) {
    /**
     * Only WEBVIEW is set by buildEventParams in this class.
     */
    enum class ScreenType {
        BROWSER, WEBVIEW, READRERVIEW,
    }

    enum class DismissAction { BACK, CLOSE }

    /**
     * value is the exact string sent as the onboarding click's title parameter.
     */
    enum class PermissionChoice(val value: String) {
        ALLOW("Allow"),
        DONT_ALLOW("Don't allow")
    }

    enum class ErrorType { NO_CONNECTION }

    /**
     * The screen is always WEBVIEW, a null categoryId becomes "all", and layoutType is
     * "notification bell" only when isFromNotificationBell is true, otherwise null.
     */
    fun buildEventParams(
        articleModel: ArticleModel,
        medium: String? = null,
        isFromNotificationBell: Boolean? = null,
    ): ReadArticleEventParams = ReadArticleTracker.ReadArticleEventParams(
        id = articleModel.id,
        uri = articleModel.url.toUri(),
        screenType = ScreenType.WEBVIEW,
        publisher = articleModel.publisher,
        source = articleModel.provider,
        categoryId = articleModel.categoryId ?: "all",
        title = articleModel.title,
        layoutType = when (isFromNotificationBell) {
            true -> "notification bell"
            false, null -> null
        },
        medium = medium,
    )

    /**
     * The event name passes through unchanged; params are turned into a map with toAnalyticsMap
     * before reaching the combined strategy.
     */
    fun trackEvent(name: String, params: ReadArticleEventParams) {
        combinedAnalyticsStrategy.onEvent(AnalyticsEvent(name, params.toAnalyticsMap()))
    }

    fun trackOnboardingClick(title: PermissionChoice) {
        firebaseAnalyticsStrategy.onEvent(
            AnalyticsEvent(
                "c_onboard_click",
                mapOf(
                    "screen" to "onboarding:notification dialog:article",
                    "type" to "text",
                    "title" to title.value,
                ),
            ),
        )
    }

    /**
     * Holds one article's analytics values; title and uri are nullable, and the trailing optional
     * fields default to null.
     */
    internal data class ReadArticleEventParams(
        val id: String,
        val screenType: ScreenType,
        val publisher: String,
        val source: String,
        val categoryId: String,
        val title: String?,
        val uri: Uri?,
        val adType: String? = null,
        val medium: String? = null,
        val layoutType: String? = null,
        val adUnit: String? = null,
        val adPlacement: String? = null,
    ) {
        internal object ReadArticleEventParamsMapper {
            /**
             * The screen name is the ScreenType name lowercased, so WEBVIEW becomes "webview"; the
             * other fields go through DynamicItemEventParams.toMap first.
             */
            fun ReadArticleEventParams.toAnalyticsMap() =
                DynamicItemEventParams(
                            id = id,
                            title = title,
                            source = source,
                            publisher = publisher,
                            itemUri = uri,
                            categoryId = categoryId,
                            layoutType = layoutType,
                            medium = medium,
                        ).toMap().withScreenName(screenType.name.lowercase())
        }
    }
}
