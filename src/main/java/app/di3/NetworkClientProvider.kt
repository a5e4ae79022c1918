package app.di3

import Sv.d_2
import Vv.Q_2
import Vv.c_2
import Vv.m_2
import Wv.a_2
import Zv.f_2
import android.content.Context
import android.util.Log
import app.consent3.ToolbarServiceCoroutineStub
import app.context.EventLogger
import app.result2.StackTraceTrimmer
import javax.net.ssl.SSLContext
import qx.c0_2
import qx.p0_2

class NetworkClientProvider(
    module: NetworkModule,
    val toolbarLoggerProvider: d_2<EventLogger>,
    val sslContextProvider: d_2<SSLContext>,
    val contextProvider: d_2<Context>,
) : d_2<ToolbarServiceCoroutineStub> {

    /**
     * Every call builds a fresh channel and stub; nothing here caches them, so reuse depends on
     * how the provider is scoped.
     */
    override fun get(): ToolbarServiceCoroutineStub {
        val toolbarLogger = toolbarLoggerProvider.get()
        val sslContext = sslContextProvider.get()
        val context = contextProvider.get()

        val grpcChannelBuilder = Q_2.e(StackTraceTrimmer.baseUrl) as f_2
        Log.d("NetworkModule", "BackendConfig Base Url: ${StackTraceTrimmer.baseUrl}")
        // TLS uses the injected context's socket factory, so certificate and trust settings come
        // from whoever supplies the SSLContext.
        grpcChannelBuilder.e = sslContext.socketFactory
        grpcChannelBuilder.g = f_2.c_2.TLS

        val builder = a_2(grpcChannelBuilder)
        builder.b = context
        builder.k()
        builder.j()
        val delegateBuilder = builder.a
        // The user agent is the JVM "http.agent" property, which may be null if the platform does
        // not set it.
        delegateBuilder.h(System.getProperty("http.agent"))
        delegateBuilder.j()
        delegateBuilder.b(m_2.b)
        delegateBuilder.d(p0_2.a(c0_2.a))

        val grpcChannel = builder.a()

        return ToolbarServiceCoroutineStub(grpcChannel, c_2.j)
    }
}
