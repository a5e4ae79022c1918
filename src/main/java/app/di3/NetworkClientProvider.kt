/*
 * Builds a new gRPC channel on each get call and wraps it in a ToolbarServiceCoroutineStub with
 * default call options. The target comes from StackTraceTrimmer.tag. An OkHttp channel builder
 * gets the injected SSL socket factory, user agent, default decompressors and a
 * Dispatchers.Default executor, and AndroidChannelBuilder wraps it with the Android context and
 * retry enabled.
 */
package app.di3

import dagger.internal.Provider
import io.grpc.ManagedChannelBuilder
import io.grpc.CallOptions
import io.grpc.DecompressorRegistry
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import android.content.Context
import android.util.Log
import app.consent3.ToolbarServiceCoroutineStub
import app.context.EventLogger
import app.result2.StackTraceTrimmer
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class NetworkClientProvider(
    module: NetworkModule,
    val toolbarLoggerProvider: Provider<EventLogger>,
    val sslContextProvider: Provider<SSLContext>,
    val contextProvider: Provider<Context>,
) : Provider<ToolbarServiceCoroutineStub> {

    override fun get(): ToolbarServiceCoroutineStub {
        val toolbarLogger = toolbarLoggerProvider.get()
        val sslContext = sslContextProvider.get()
        val context = contextProvider.get()

        // The cast means a builder of any other type from forTarget throws ClassCastException
        // here.
        val grpcChannelBuilder = ManagedChannelBuilder.forTarget(StackTraceTrimmer.tag) as OkHttpChannelBuilder
        Log.d("NetworkModule", "BackendConfig Base Url: ${StackTraceTrimmer.tag}")
        grpcChannelBuilder.sslSocketFactory(sslContext.socketFactory)
        grpcChannelBuilder.useTransportSecurity()

        val builder = AndroidChannelBuilder.usingBuilder(grpcChannelBuilder)
        builder.context(context)
        builder.enableRetry()
        builder.useTransportSecurity()
        // This is the same object as grpcChannelBuilder, so these settings still apply when the
        // Android wrapper builds from it below.
        val delegateBuilder = grpcChannelBuilder
        delegateBuilder.userAgent(System.getProperty("http.agent"))
        delegateBuilder.useTransportSecurity()
        delegateBuilder.decompressorRegistry(DecompressorRegistry.getDefaultInstance())
        delegateBuilder.executor(Dispatchers.Default.asExecutor())

        val grpcChannel = builder.build()

        return ToolbarServiceCoroutineStub(grpcChannel, CallOptions.DEFAULT)
    }
}
