package com.lanvora.content.di

import app.analytics9.FirebaseAnalyticsStrategy
import app.compose.modifiers.WebViewTracker
import content.donotsell.NoOpRequestInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import webview.LoadUrlDelegate

/**
 * Bindings for WebViewViewModel's constructor: its tracker and the delegate that sees the web view's
 * requests. DoNotSellRequestInterceptor, the other delegate, waits on implementers of
 * OptOutConsentRepository, ConsentRepository and UrlHelper; until then the web view's requests
 * change no consent.
 */
@Module
@InstallIn(SingletonComponent::class)
object WebViewModule {

    @Provides
    fun webViewTracker(analytics: FirebaseAnalyticsStrategy): WebViewTracker = WebViewTracker(analytics)

    @Provides
    fun requestInterceptor(): LoadUrlDelegate = NoOpRequestInterceptor()
}
