package app.providers

import android.net.ConnectivityManager

/**
 * Wraps a ConnectivityManager so it can be passed around as its own type.
 */
class ConnectivityManagerHolder(val connectivityManager: ConnectivityManager)
