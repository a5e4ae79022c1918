package com.lanvora.content.di

import android.content.Context
import android.util.Log
import app.privacy.network.PrivacyConfigurationFetcher
import app.result.BackendConfig
import app.appinfo.AppContextBuilder
import app.cookies.CookiesDataStore
import app.cookies2.FeedSyncer
import app.device.ClockProvider
import auth.JwtUtil
import auth.NetworkCallAuthenticator
import com.lanvora.content.R
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.ShareSource
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import network.grpc.BackendClientInterceptor

/**
 * The content server's client: its address (res/values/network.xml), the gRPC channel to it and the
 * ContentAppAPI stub over that channel, with what the calls' authenticator takes.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun backendConfig(@ApplicationContext context: Context): BackendConfig = BackendConfig(
        context.getString(R.string.backend_base_url),
        context.resources.getInteger(R.integer.backend_port),
        context.getString(R.string.backend_events_url),
    )

    @Provides
    @Singleton
    fun sslContext(): SSLContext = SSLContext.getDefault()

    /** One instance for its file, since DataStore allows one active instance per file. */
    @Provides
    @Singleton
    fun cookiesDataStore(@ApplicationContext context: Context, gson: Gson): CookiesDataStore = CookiesDataStore(context, gson)

    @Provides
    fun cookiesRepository(store: CookiesDataStore, clock: ClockProvider): ShareSource = FeedSyncer(store, clock)

    /**
     * TLS over the injected context's socket factory; the channel follows the device's network changes. Every call
     * sends the stored cookies and stores those that the server answers with.
     */
    @Provides
    @Singleton
    fun managedChannel(
        @ApplicationContext context: Context,
        backendConfig: BackendConfig,
        sslContext: SSLContext,
        cookiesRepository: ShareSource,
        clock: ClockProvider,
        ioDispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): ManagedChannel {
        val grpcChannelBuilder = ManagedChannelBuilder.forTarget(backendConfig.baseUrl) as OkHttpChannelBuilder
        Log.d("NetworkModule", "BackendConfig Base Url: ${backendConfig.baseUrl}")
        grpcChannelBuilder.sslSocketFactory(sslContext.socketFactory)
        grpcChannelBuilder.useTransportSecurity()
        grpcChannelBuilder.userAgent(System.getProperty("http.agent"))
        grpcChannelBuilder.executor(Dispatchers.Default.asExecutor())
        grpcChannelBuilder.intercept(BackendClientInterceptor(cookiesRepository, clock, ioDispatcher, scope))
        return AndroidChannelBuilder.usingBuilder(grpcChannelBuilder).context(context).build()
    }

    @Provides
    @Singleton
    fun contentAppApi(channel: ManagedChannel): ContentAppAPICoroutineStub =
        ContentAppAPICoroutineStub(channel, CallOptions.DEFAULT)

    @Provides
    fun jwtUtil(): JwtUtil = JwtUtil()

    @Provides
    fun privacyConfigurationFetcher(
        api: ContentAppAPICoroutineStub,
        authenticator: NetworkCallAuthenticator<GetPrivacyConfigurationResponse>,
        appContextBuilder: AppContextBuilder,
    ): PrivacyConfigurationFetcher = PrivacyConfigurationFetcher(api, authenticator, appContextBuilder)
}
