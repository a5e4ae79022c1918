/*
 * Returns one of three objects chosen by kind: 0 gives the ConnectivityManager from a Context, 1
 * gives an OkHttpClient.Builder over a disk cache, and any other value gives a DeviceInfoFactory.
 * The secondary constructor always sets kind 0.
 */
package app.di3

import dagger.internal.Provider
import okhttp3.OkHttpClient
import android.content.Context
import android.net.ConnectivityManager
import app.consent4.DeviceInfoFactory
import app.device.DeviceInfo2
import app.device2.ViewContextFactory
import network.ClientModule

class NetworkProviders(
    val provider: Provider<*>,
    val kind: Int,
) : Provider<Any> {

    constructor(module: ClientModule, provider: Provider<*>) : this(provider, 0)

    override fun get(): Any = when (kind) {
        0 -> (provider.get() as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // apply returns its receiver, so this case yields the builder itself, not a built client.
        1 -> {
            val diskCache = provider.get() as okhttp3.Cache
            // Timeouts are given in seconds
            OkHttpClient.Builder().apply {
                connectTimeout(30L, java.util.concurrent.TimeUnit.SECONDS)
                readTimeout(30L, java.util.concurrent.TimeUnit.SECONDS)
                writeTimeout(15L, java.util.concurrent.TimeUnit.SECONDS)
                cache(diskCache)
            }
        }
        else -> DeviceInfoFactory((provider as ViewContextFactory).get() as DeviceInfo2)
    }
}
