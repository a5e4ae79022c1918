package com.lanvora.content.di

import android.content.Context
import android.util.Log
import app.privacy.network.PrivacyConfigurationFetcher
import app.result.BackendConfig
import app.appinfo.AppContextBuilder
import auth.JwtUtil
import auth.NetworkCallAuthenticator
import com.lanvora.content.R
import com.lanvora.contentapp.proto.ContentAppAPIGrpcKt.ContentAppAPICoroutineStub
import com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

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

    /** TLS over the injected context's socket factory; the channel follows the device's network changes. */
    @Provides
    @Singleton
    fun managedChannel(
        @ApplicationContext context: Context,
        backendConfig: BackendConfig,
        sslContext: SSLContext,
    ): ManagedChannel {
        val grpcChannelBuilder = ManagedChannelBuilder.forTarget(backendConfig.baseUrl) as OkHttpChannelBuilder
        Log.d("NetworkModule", "BackendConfig Base Url: ${backendConfig.baseUrl}")
        grpcChannelBuilder.sslSocketFactory(sslContext.socketFactory)
        grpcChannelBuilder.useTransportSecurity()
        grpcChannelBuilder.userAgent(System.getProperty("http.agent"))
        grpcChannelBuilder.executor(Dispatchers.Default.asExecutor())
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
