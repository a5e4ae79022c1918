/*
 * Trampoline activity that reads an event name from its launching intent, records an analytics
 * event and forwards the user into the main activity with a deep-link URI built by the injected
 * launcher. Lockscreen clicks open the read screen. Dynamic item clicks are mapped from the extras
 * into an article and routed by item type. The activity finishes on every path: before the
 * forwarding start on Android 12 and later, and after handling on older versions.
 */
package com.lanvora.content.features.minusone

import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import analytics.model.AnalyticsTracker
import app.analytics5.DynamicItemEventParams
import app.device.VersionUtils
import app.feed.ui.ArticleType
import app.launch.MainActivityLauncher
import minusone.MinusOneArticleMapper
import minusone.mapToMinusOneArticle
import app.minusone.InjectableActivity
import javax.inject.Inject

class MinusOneActivity : InjectableActivity() {
    @Inject lateinit var navigationManager: MainActivityLauncher
    @Inject lateinit var minusOneEventsTracker: AnalyticsTracker
    @Inject lateinit var minusOneClickedArticleMapper: MinusOneArticleMapper
    @Inject lateinit var androidVersionUtil: VersionUtils

    /**
     * Called from both onCreate and onNewIntent, so a reused instance handles each new intent the
     * same way. A null intent finishes immediately, with no analytics and no navigation.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }

        // True only below Android 12. Each path calls finish once: on 12 and later inside its
        // branch, before any startActivity; on older versions only at the bottom of this method.
        val shouldFinishOnStartForLegacy = !androidVersionUtil.isAndroid12OrLater
        // A missing extra becomes an empty string, which matches neither event name and falls to
        // the last branch.
        val eventName = intent.getStringExtra("event_name").orEmpty()
        if (eventName == "c_lockscreen_m1_click") {
            minusOneEventsTracker.trackLockScreenMoreButtonClick()
            // The lambda parameter shadows the incoming intent, so everything inside works on the
            // fresh main-activity intent.
            navigationManager.createMainActivityIntent().also { intent ->
                if (!shouldFinishOnStartForLegacy) finish()
                val readUri = navigationManager.uriFactory.buildUri("read")
                intent.action = Intent.ACTION_VIEW
                intent.data = readUri
                navigationManager.context.startActivity(intent, navigationManager.createActivityOptions())
            }
        } else if (eventName == "c_dynamic_item_click") {
            // The mapper returns a Result. A failure becomes null below and then only finishes the
            // activity.
            val articleMapResult = minusOneClickedArticleMapper.mapToMinusOneArticle(intent.extras)
            val article = articleMapResult.getOrNull()
            if (article != null) {
                // getInt yields 0 when the key is absent, and the safe call yields null when there
                // are no extras. In that case the tracked index becomes the string "null".
                val articleIndex = intent.extras?.getInt("KEY_ARTICLE_INDEX")
                val articleId = article.id
                val articleLink = article.articleUrl
                // A null itemType takes the same route as ARTICLE.
                when (article.itemType) {
                    ArticleType.GARRETIX -> {
                        minusOneEventsTracker.trackDynamicItemClick(
                            DynamicItemEventParams(
                                id = articleId,
                                title = article.title,
                                type = "GARRETIX",
                                publisher = "northwind",
                                itemUri = articleLink.toUri(),
                                target = "readerview",
                                index = articleIndex.toString(),
                                category = "all",
                            )
                        )
                        // This deep link carries only the id, while the article branch also passes
                        // the URL, publisher and provider.
                        val intentUriStr = navigationManager.uriFactory.buildUri(
                            "garretix",
                            "garretix_id" to articleId,
                        )
                        val mainIntent = navigationManager.createMainActivityIntent()
                        mainIntent.action = Intent.ACTION_VIEW
                        mainIntent.data = intentUriStr
                        if (!shouldFinishOnStartForLegacy) finish()
                        navigationManager.context.startActivity(mainIntent, navigationManager.createActivityOptions())
                    }
                    ArticleType.ARTICLE, null -> {
                        minusOneEventsTracker.trackDynamicItemClick(
                            DynamicItemEventParams(
                                id = articleId,
                                title = article.title,
                                type = "PERIGON",
                                publisher = article.publisherName,
                                itemUri = articleLink.toUri(),
                                target = "webview",
                                index = articleIndex.toString(),
                                category = "all",
                            )
                        )
                        val intentUriStr = navigationManager.uriFactory.buildUri(
                            "read-article",
                            "article_id" to articleId,
                            "article_url" to articleLink,
                            "article_publisher" to article.publisherName,
                            "article_provider" to "PERIGON",
                        )
                        val mainIntent = navigationManager.createMainActivityIntent()
                        mainIntent.action = Intent.ACTION_VIEW
                        mainIntent.data = intentUriStr
                        if (!shouldFinishOnStartForLegacy) finish()
                        navigationManager.context.startActivity(mainIntent, navigationManager.createActivityOptions())
                    }
                }
            } else {
                // MappingIssue, likelyIssueWithDeserialization
                if (!shouldFinishOnStartForLegacy) finish()
            }
        } else {
            // Unknown or missing event names produce no analytics and no navigation.
            if (!shouldFinishOnStartForLegacy) finish()
        }

        // On legacy Android versions the activity finishes only after the intent has been handled
        if (shouldFinishOnStartForLegacy) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
