package app.di3

import Sv.d_2
import Yx.y_2
import android.content.Context
import android.net.ConnectivityManager
import app.consent4.DeviceInfoFactory
import app.device2.NightModeChecker
import app.device2.ViewContextFactory

class NetworkProviders(
    val provider: d_2<*>,
    val kind: Int,
) : d_2<Any> {

    constructor(module: NetworkModule, provider: d_2<*>) : this(provider, 0)

    /**
     * The kind selects what is built: 0 a ConnectivityManager, 1 a configured builder, anything
     * else a DeviceInfoFactory. The provider must match the kind or the cast fails.
     */
    override fun get(): Any = when (kind) {
        0 -> (provider.get() as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        1 -> {
            val diskCache = provider.get() as Yx.c_2
            // Timeouts are given in seconds
            y_2.a_2().apply {
                t = ay.d_2.b(30L)
                u = ay.d_2.b(30L)
                v = ay.d_2.b(15L)
                k = diskCache
            }
        }
        else -> DeviceInfoFactory((provider as ViewContextFactory).get() as NightModeChecker)
    }
}
